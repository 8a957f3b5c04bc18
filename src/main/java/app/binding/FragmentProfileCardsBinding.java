/*
 * Holds fifteen view references for the fragment_profile_cards layout, each assigned once in the
 * constructor. Two static inflate overloads create a concrete binding through
 * ViewDataBinding.inflateInternal. The three-argument overload calls
 * DataBindingUtil.getDefaultComponent, ignores the result and passes null on as the component. The
 * four-argument overload hands its component straight through. Subclasses must supply the views in
 * the constructor's parameter order, which differs from the field declaration order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class FragmentProfileCardsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineUpper;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineLower;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView phoneText;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its per-binding observer
     * tracking from it. Each view argument is stored as given, so a subclass passing views out of
     * order silently swaps fields.
     */
    protected FragmentProfileCardsBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            MaterialTextView titleText,
            MaterialButton saveButton,
            AppCompatImageView iconStart,
            AppCompatImageView iconEnd,
            Guideline guidelineTop,
            Guideline guidelineUpper,
            Guideline guidelineMiddle,
            Guideline guidelineLower,
            Guideline guidelineBottom,
            MaterialTextView headerText,
            ConstraintLayout rootLayout,
            RecyclerView cardList,
            ConstraintLayout contentLayout,
            MaterialTextView nameText,
            MaterialTextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineUpper = guidelineUpper;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineLower = guidelineLower;
        this.guidelineBottom = guidelineBottom;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.cardList = cardList;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    /**
     * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating with a null component.
     */
    @NonNull
    public static FragmentProfileCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded, so the overload below always gets null here.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentProfileCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_profile_cards into root, attaching only when attachToRoot is
        // true, and returns the binding created for that layout as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_cards, root, attachToRoot, component);
    }
}
