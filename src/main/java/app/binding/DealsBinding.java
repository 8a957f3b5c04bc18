/*
 * Binds a dialog layout whose root card holds two containers: one hosts the add-to-basket and
 * basket-unavailable included layouts, the other hosts the deals content include. The constructor
 * maps fourteen slots, passes views and child bindings to DealsDialogBinding, registers the three
 * children as contained bindings, tags the root and invalidates everything. Each lifecycle call
 * then fans out: invalidateAll, executeBindings and hasPendingBindings act on this binding's flags
 * and then on content, addButton and unavailableButton in turn.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

import dominos.main.R;

public class DealsBinding extends DealsDialogBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the array size given to mapBindings: 0 to 2 for the tagged card
        // and containers, 3 to 5 for included layouts, and 6 to 13 for views found by id.
        sIncludes = new IncludedLayouts(14);
        // Container slot 1 hosts two includes whose bindings land in slots 4 and 5. The names,
        // slot numbers and layout ids must stay in the same order across the three arrays.
        sIncludes.setIncludes(1,
                new String[] {"view_add_to_basket_btn", "view_basket_unavailable"},
                new int[] {4, 5},
                new int[] { R.layout.view_add_to_basket_btn,
                        R.layout.view_basket_unavailable });
        sIncludes.setIncludes(2,
                new String[] {"content_deals"},
                new int[] {3},
                new int[] {R.layout.content_deals});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 6);
        sViewsWithIds.put(R.id.gl_95_vertical, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.collapsingLayout, 10);
        sViewsWithIds.put(R.id.productImage, 11);
        sViewsWithIds.put(R.id.closeBtn, 12);
        sViewsWithIds.put(R.id.btnBarrierTop, 13);
    }
    // pending rebind flags, all set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final RoundedTopMaterialCardView dealsCard;
    private final ConstraintLayout basketContainer;
    private final ConstraintLayout dealsContainer;

    public DealsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count. Arguments follow the parent's parameter order, not slot
        // order: for example, slot 12 (closeBtn) goes in as the FloatingActionButton and slot 5 as
        // the ProductCardBinding3.
        super(bindingComponent, root, 3
            , (CardWithButtonBinding) bindings[4]
            , (AppBarLayout) bindings[9]
            , (Barrier) bindings[13]
            , (FloatingActionButton) bindings[12]
            , (CollapsingToolbarLayout) bindings[10]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (ScrollableListBinding) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (CoordinatorLayout)bindings[8]
            , (ProductCardBinding3) bindings[5]
        );
        // Registering the children before invalidateAll lets their rebind requests go through this
        // binding.
        this.setContainedBinding(this.addButton);
        this.setContainedBinding(this.content);
        // views
        this.dealsCard = (RoundedTopMaterialCardView) bindings[0];
        this.dealsCard.setTag(null);
        this.basketContainer = (ConstraintLayout) bindings[1];
        this.basketContainer.setTag(null);
        this.dealsContainer = (ConstraintLayout) bindings[2];
        this.dealsContainer.setTag(null);
        this.setContainedBinding(this.unavailableButton);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
        executeBindingsOn(addButton);
        executeBindingsOn(unavailableButton);
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (addButton.hasPendingBindings()) {
            return true;
        }
        if (unavailableButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                // The children are invalidated too, so the next pass also reruns their bindings.
                mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        addButton.invalidateAll();
        unavailableButton.invalidateAll();
        requestRebind();
    }

}
