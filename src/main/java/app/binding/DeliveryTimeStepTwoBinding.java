/*
 * Exposes the ten views of the fragment_delivery_time_step_two layout: title and subtitle texts,
 * confirm and next buttons, a close image button, four guidelines and a time picker view. The
 * protected constructor assigns each to a public final field. The static inflate overloads create
 * the binding by inflating that layout, and the short form delegates to the long one with a null
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class DeliveryTimeStepTwoBinding extends ViewDataBinding {

    /**
     * The four Guideline parameters sit together, and the two MaterialTextView and two
     * MaterialButton parameters also share types. A swap among same-typed arguments therefore
     * compiles but wires the wrong view; the compiler catches only a type mismatch.
     */
    protected DeliveryTimeStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline middleGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , androidx.constraintlayout.widget.Guideline bottomGuide
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.button.MaterialButton nextButton
        , com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView timePicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.startGuide = startGuide;
        this.middleGuide = middleGuide;
        this.endGuide = endGuide;
        this.bottomGuide = bottomGuide;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
        this.timePicker = timePicker;
    }
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    /**
     * The one field whose type lies outside the platform, AndroidX and Material packages.
     */
    @NonNull
    public final com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView timePicker;
    /**
     * Delegates to the four-argument overload with a null DataBindingComponent.
     */
    @NonNull
    public static DeliveryTimeStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes the layout resource is bound to a DeliveryTimeStepTwoBinding subclass and
     * throws ClassCastException otherwise.
     */
    @NonNull
    public static DeliveryTimeStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeliveryTimeStepTwoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery_time_step_two, root, attachToRoot, component);
    }
}
