/*
 * Abstract base binding for a topping group card. The constructor sets the card's views once as
 * public final fields, and inflate builds an instance from content_material_selection through
 * ViewDataBinding.inflateInternal, which returns the concrete binding registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Binds a topping group card: title, price, hint, toggle arrow and the toppings list.
 */
public abstract class ContentMaterialSelectionBinding extends ViewDataBinding {

    /**
     * Barriers draw nothing; they take their position from the views they reference and anchor the
     * views constrained to them.
     */
    public final Barrier extraInfoBarrier;
    public final Barrier headerBottomBarrier;
    public final AppCompatTextView hint;
    public final RecyclerView materialRecycler;
    public final MaterialTextView price;
    public final AppCompatTextView selections;
    public final AppCompatTextView title;
    public final AppCompatImageView arrow;

    /**
     * Parameters are positional: hint, selections and title are all AppCompatTextViews and both
     * barriers are Barriers, so a swapped argument compiles but binds the wrong view.
     */
    protected ContentMaterialSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier extraInfoBarrier,
            Barrier headerBottomBarrier,
            AppCompatTextView hint,
            RecyclerView materialRecycler,
            MaterialTextView price,
            AppCompatTextView selections,
            AppCompatTextView title,
            AppCompatImageView arrow) {
        super(bindingComponent, root, localFieldCount);
        this.extraInfoBarrier = extraInfoBarrier;
        this.headerBottomBarrier = headerBottomBarrier;
        this.hint = hint;
        this.materialRecycler = materialRecycler;
        this.price = price;
        this.selections = selections;
        this.title = title;
        this.arrow = arrow;
    }

    /**
     * The default component is fetched but its value is unused, and null is passed as the
     * component.
     */
    public static ContentMaterialSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * root supplies the layout params, and it becomes the parent only when attachToRoot is true.
     */
    public static ContentMaterialSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ContentMaterialSelectionBinding>inflateInternal(inflater, R.layout.content_material_selection, root, attachToRoot, component);
    }
}
