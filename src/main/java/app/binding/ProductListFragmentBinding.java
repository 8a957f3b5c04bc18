/*
 * Holds references to the views of the fragment_product_list layout: start and end guidelines, two
 * nested TextButtonRowBinding rows, a RecyclerView for the product list, a scroll container and a
 * barrier. A concrete subclass supplies them through the protected constructor. The static inflate
 * methods inflate the layout through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dominos.main.R;

public abstract class ProductListFragmentBinding extends ViewDataBinding {

    public final Guideline guidelineStart, guidelineEnd;
    /**
     * These are nested bindings rather than views, so the row views are reached through each row
     * binding's own fields.
     */
    public final TextButtonRowBinding firstItem, secondItem;
    public final RecyclerView productList;
    public final NestedScrollView scrollView;
    public final Barrier barrier;

    /**
     * The first Guideline parameter is named guideline but is stored in guidelineStart, so callers
     * must pass the start guideline first and the end guideline second.
     */
    protected ProductListFragmentBinding(Object bindingComponent, View view, int localFieldCount,
                                         Guideline guideline, Guideline guidelineEnd, TextButtonRowBinding firstItem, TextButtonRowBinding secondItem,
                                         RecyclerView productList, NestedScrollView scrollView, Barrier barrier) {
        super(bindingComponent, view, localFieldCount);

        this.guidelineStart = guideline;
        this.guidelineEnd = guidelineEnd;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.productList = productList;
        this.scrollView = scrollView;
        this.barrier = barrier;
    }

    public static ProductListFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, bindingComponent);
    }

    public static ProductListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Follows the same sequence as the other inflate methods: DataBindingUtil.getDefaultComponent() first, then inflation
        // with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
