/*
 * Declares the view fields shared by bindings of the dialog_bottom_generic layout, together with
 * static factories that inflate it. inflate forwards to inflateWithComponent with a null
 * component. That method calls ViewDataBinding.inflateInternal for the layout resource and casts
 * the result, so the class produced for the layout must extend this one. The six guidelines, three
 * buttons and two text views are public final fields, each set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class DialogBottomGenericBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final MaterialButton headerCancelButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView messageText;
    /**
     * Subclasses pass the views they have already located, in the declared field order; each is
     * stored as given.
     */
    protected DialogBottomGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
                                         Guideline guidelineBottom, Guideline guidelineCenter, Guideline guidelineMiddle,
                                         MaterialButton headerCancelButton, MaterialButton negativeButton, MaterialButton rightButton,
                                         MaterialTextView titleText, MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.guidelineMiddle = guidelineMiddle;
        this.headerCancelButton = headerCancelButton;
        this.negativeButton = negativeButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    /**
     * Inflates dialog_bottom_generic with root as parent. As with LayoutInflater, a false
     * attachToRoot uses root only for layout parameters and does not add the view. The cast throws
     * ClassCastException if the binding built for the layout is not a DialogBottomGenericBinding.
     */
    @NonNull
    public static DialogBottomGenericBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return  (DialogBottomGenericBinding) inflateInternal(inflater
            , R.layout.dialog_bottom_generic, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as inflateWithComponent, with the binding component argument fixed to null.
     */
    @NonNull
    public static DialogBottomGenericBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot
            , null);
    }
}
