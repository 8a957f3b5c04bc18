/*
 * Declares the view references for the fragment_half_and_half_dialog layout: an app bar with a
 * collapsing toolbar and a header image, a floating action button, two guidelines, a barrier, and
 * three fields typed as other binding classes. A concrete subclass fills these final fields once
 * through the protected constructor. Callers obtain an instance through inflate(), which hands
 * layout inflation and binding creation to ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dominos.main.R;

public abstract class HalfAndHalfDialogBinding extends ViewDataBinding {

    public final CardWithButtonBinding includedBinding;

    public final AppBarLayout appBarLayout;

    public final Barrier barrier;

    public final FloatingActionButton fab;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final Guideline guideline;

    public final Guideline guideline2;

    public final AutofitRecyclerBinding footerBinding;

    public final AppCompatImageView headerImage;

    public final CoordinatorLayout coordinatorLayout;

    public final ProductCardBinding3 buttonBarBinding;

    protected HalfAndHalfDialogBinding(Object bindingComponent, View root, int localFieldCount, CardWithButtonBinding includedBinding, AppBarLayout appBarLayout, Barrier barrier, FloatingActionButton floatingActionButton, CollapsingToolbarLayout collapsingToolbarLayout, Guideline guideline, Guideline guideline2, AutofitRecyclerBinding footerBinding, AppCompatImageView appCompatImageView, CoordinatorLayout coordinatorLayout, ProductCardBinding3 buttonBarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.appBarLayout = appBarLayout;
        this.barrier = barrier;
        // floatingActionButton is stored as fab and appCompatImageView as headerImage; the other
        // parameters keep their field names.
        this.fab = floatingActionButton;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.footerBinding = footerBinding;
        this.headerImage = appCompatImageView;
        this.coordinatorLayout = coordinatorLayout;
        this.buttonBarBinding = buttonBarBinding;
    }

    public static HalfAndHalfDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean isAttachedToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, root, isAttachedToParent, null);
    }

    public static HalfAndHalfDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean isAttachedToParent, Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when
        // isAttachedToParent is true, and returns the binding created for it, cast to this type.
        return (HalfAndHalfDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_half_and_half_dialog, root, isAttachedToParent, bindingComponent);
    }
}
