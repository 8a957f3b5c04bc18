/*
 * Binds a row layout whose inner constraint layout embeds an included layout with its own child
 * binding. mapBindings fills eight slots: 0 is the root, 1 the inner container, 2 the included
 * binding, and 3 to 7 come from the id table. The included binding, inherited as iconBinding, is
 * registered as contained. It is then invalidated, executed and checked for pending work together
 * with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

/**
 * binding
 */
public class ProductSelectionBinding extends DealsSelectionBinding {

    // ◇【変数·SparseIntArray】
    private static final IncludedLayouts sIncludes;
    /**
     * sIncludes places the include in the slot 1 container and its binding in slot 2, so the ids
     * take slots 3 to 7 and mapBindings gets a count of 8.
     */
    private static final SparseIntArray sViewsWithIds;

    // ◇【内部変数】
    private long mDirtyFlags = -1L;

    // ◇【プロパティ】
    private final ConstraintLayout contentContainer;
    private final ConstraintLayout rootLayout;

    // ◇【イニシャライザ】
    static {
        (sIncludes = new IncludedLayouts(8)).setIncludes(1, new String[] { "content_product" }, new int[] { 2 }, new int[] { R.layout.content_product });
        sViewsWithIds = new SparseIntArray();
        ProductSelectionBinding.sViewsWithIds.put(R.id.removeBtn, 3);
        ProductSelectionBinding.sViewsWithIds.put(R.id.selectionCard, 4);
        ProductSelectionBinding.sViewsWithIds.put(R.id.header, 5);
        ProductSelectionBinding.sViewsWithIds.put(R.id.changeBtn, 6);
        ProductSelectionBinding.sViewsWithIds.put(R.id.line, 7);
    }


    public ProductSelectionBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, ProductSelectionBinding.sIncludes, ProductSelectionBinding.sViewsWithIds));
    }


    private ProductSelectionBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: changeBtn (6), header (5), line (7, typed
        // only as View), the included binding (2), removeBtn (3) and selectionCard (4). The 1
        // declares one local field.
        super(bindingComponent, root, 1, (MaterialButton)bindings[6], (AppCompatTextView)bindings[5], (View)bindings[7], (SummaryRowBinding)bindings[2], (AppCompatImageButton)bindings[3], (MaterialCardView)bindings[4]);
        contentContainer = (ConstraintLayout)bindings[1];
        contentContainer.setTag(null);
        setContainedBinding(iconBinding);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Clearing this binding's flags before executing the child leaves both clean when the
        // method returns.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.iconBinding);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // This check is reached only when this binding's own flags are zero, so a dirty child
        // still counts as pending.
        if (iconBinding.hasPendingBindings())
            return true;
        return false;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Uses 0x2 because the one declared local field holds the lowest bit.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so both sides report pending until
        // the next execution.
        iconBinding.invalidateAll();
        requestRebind();
    }


}
