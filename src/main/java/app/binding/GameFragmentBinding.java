/*
 * Holds typed references to the views of the fragment_game layout: checked text options, a text
 * input with its layout, a card, four guidelines, start, end and close icons, a scroll container
 * and an action button. A concrete subclass supplies the values through the protected constructor.
 * The static inflate methods inflate that layout through ViewDataBinding.inflateInternal and
 * return the binding created for it, typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dominos.main.R;

/**
 * Abstract: it declares no executeBindings or pending-state logic, so a concrete subclass must
 * supply them.
 */
public abstract class GameFragmentBinding extends ViewDataBinding {

    public final AppCompatCheckedTextView optionCheckedText;
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final MaterialCardView cardView;
    public final Guideline guideline;
    public final Guideline guidelineStart, guidelineEnd, guidelineCenter;
    public final AppCompatImageView iconStart, iconEnd;
    public final NestedScrollView scrollView;
    public final MaterialButton actionButton;
    public final AppCompatCheckedTextView secondCheckedText;
    public final AppCompatImageView closeIcon;

    /**
     * Each argument is stored in the field of the same role, in declaration order; localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected GameFragmentBinding(Object bindingComponent, View rootView, int localFieldCount,
                                  AppCompatCheckedTextView optionCheckedText, TextInputEditText inputEdit,
                                  TextInputLayout inputLayout, MaterialCardView cardView, Guideline guideline,
                                  Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineCenter,
                                  AppCompatImageView iconStart, AppCompatImageView iconEnd, NestedScrollView scrollView,
                                  MaterialButton actionButton, AppCompatCheckedTextView secondCheckedText, AppCompatImageView closeIcon) {
        super(bindingComponent, rootView, localFieldCount);

        this.optionCheckedText = optionCheckedText;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.cardView = cardView;
        this.guideline = guideline;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.secondCheckedText = secondCheckedText;
        this.closeIcon = closeIcon;
    }

    /**
     * Public overload that pins the layout to R.layout.fragment_game and forwards the rest to the
     * protected base method. A binding of another class for that layout would fail the implied
     * cast to GameFragmentBinding.
     */
    public static GameFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, bindingComponent);
    }

    public static GameFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() is called before inflation on every call. Its return value, if any, is not used.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
