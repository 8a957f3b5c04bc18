/*
 * Binds the deal details layout: a card at the root with two container layouts that host three
 * included layouts. It maps fourteen slots and hands the views and child bindings to
 * DealsDialogBinding. Every invalidation, pending check and execution is then forwarded to each of
 * the three children after this binding's own long dirty flag, which the instance lock guards.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

import dominos.main.R;

public class DealDetailsBinding extends DealsDialogBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Fourteen slots: 0 is the root card, 1 and 2 are the containers, 3 to 5 are the included
		// bindings, and 6 to 13 are the views found by ID.
		sIncludes = new ViewDataBinding.IncludedLayouts(14);
		// Container slot 1 holds two included layouts, view_add_to_basket_btn into slot 4 and
		// view_basket_unavailable into slot 5. Container slot 2 holds content_deals into slot 3.
		sIncludes.setIncludes(1,
				new String[]{"view_add_to_basket_btn", "view_basket_unavailable"},
				new int[]{4, 5},
				new int[]{R.layout.view_add_to_basket_btn, R.layout.view_basket_unavailable});
		sIncludes.setIncludes(2,
				new String[]{"content_deals"},
				new int[]{3},
				new int[]{R.layout.content_deals});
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

	private final RoundedTopMaterialCardView dealsCard;
	private final ConstraintLayout addToBasketContainer;
	private final ConstraintLayout basketUnavailableContainer;
	/**
	 * Replaced with 8 by invalidateAll() before the constructor returns.
	 */
	private long mDirtyFlags = -1L;

	public DealDetailsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes,
				sViewsWithIds));
	}

	private DealDetailsBinding(DataBindingComponent bindingComponent, View root,
							   Object[] bindings) {
		// The local field count of 3 matches the dirty value 8 (1 << 3) that invalidateAll sets.
		// Each cast must match the view type in its slot, or construction throws
		// ClassCastException.
		super(bindingComponent, root, 3, (CardWithButtonBinding) bindings[4],
				(AppBarLayout) bindings[9], (Barrier) bindings[13],
				(FloatingActionButton) bindings[12],
				(CollapsingToolbarLayout) bindings[10], (Guideline) bindings[6],
				(Guideline) bindings[7], (ScrollableListBinding) bindings[3],
				(AppCompatImageView) bindings[11], (CoordinatorLayout) bindings[8],
				(ProductCardBinding3) bindings[5]);
		// Each included binding is tied to this one so its rebind requests go through this
		// binding. All three are registered before the first invalidateAll.
		this.setContainedBinding(addButton);
		this.setContainedBinding(content);
		dealsCard = ((RoundedTopMaterialCardView) bindings[0]);
		// The tags that mapBindings used to find the card and the two containers are cleared.
		dealsCard.setTag(null);
		addToBasketContainer = ((ConstraintLayout) bindings[1]);
		addToBasketContainer.setTag(null);
		basketUnavailableContainer = ((ConstraintLayout) bindings[2]);
		basketUnavailableContainer.setTag(null);
		this.setContainedBinding(unavailableButton);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// Clears the flag under the lock, then runs the children in the order content, addButton,
		// unavailableButton.
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(content);
		ViewDataBinding.executeBindingsOn(addButton);
		ViewDataBinding.executeBindingsOn(unavailableButton);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// dirty flag
			if (mDirtyFlags != 0) {
				// dirty flag is enabled
				return true;
			}
		}
		// Once this binding's own flag is clean, any one dirty child is enough to return true.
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
		// Marks this binding and all three included bindings dirty before calling requestRebind().
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 8;
		}
		content.invalidateAll();
		addButton.invalidateAll();
		unavailableButton.invalidateAll();
		requestRebind();
	}

}
