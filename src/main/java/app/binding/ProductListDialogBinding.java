/*
 * Exposes the views of the fragment_product_list_dialog layout (a barrier, a back button, two
 * guidelines, a title and a product list) and offers static factories to inflate it. inflate
 * passes a null component to inflateInternal, which asks the data binding library to inflate the
 * layout and casts the result; the binding the library creates then passes the views to the
 * protected constructor, which stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class ProductListDialogBinding extends ViewDataBinding {
    /**
     * A constraint Barrier, whose position follows the views it references, unlike the fixed
     * guidelines.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final Guideline topGuideline, bottomGuideline;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final RecyclerView productList;

    /**
     * Arguments come in guideline, barrier, button, title, list order, unlike the field
     * declarations; the two Guideline parameters go to topGuideline and bottomGuideline in that
     * order.
     */
    protected ProductListDialogBinding(final Object bindingComponent,
                                       final View root,
                                       final int localFieldCount,
                                       final Guideline topGuideline, final Guideline bottomGuideline,
                                       final Barrier barrier,
                                       final AppCompatImageButton backButton,
                                       final MaterialTextView titleText,
                                       final RecyclerView productList) {
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.barrier = barrier;
        this.backButton = backButton;
        this.titleText = titleText;
        this.productList = productList;
    }

    @NonNull
    public static ProductListDialogBinding inflateInternal(@NonNull final LayoutInflater inflater,
                                                          final ViewGroup root,
                                                          final boolean attachToRoot,
                                                          final Object bindingComponent) {
        // root may be null; the cast succeeds only if the binding created for
        // fragment_product_list_dialog is of this type.
        return (ProductListDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_list_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductListDialogBinding inflate(@NonNull final LayoutInflater inflater,
                                                    final ViewGroup root,
                                                    final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With a null component the inflated binding receives no custom binding component.
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
