/*
 * Concrete binding for a product details layout whose root includes a view_quantity layout.
 * mapBindings fills 14 slots: slot 0 for the root, slot 1 for the included binding and slots 2 to
 * 13 for the views in VIEW_IDS. The included binding, held as quantityContainer, is registered as
 * contained and is forwarded to by executeBindings, hasPendingBindings and invalidateAll, so it
 * refreshes whenever this binding does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ProductDetailsBinding3 extends UpsellCheckoutBinding {
	@Nullable
	private static final IncludedLayouts INCLUDES;

	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		// The root (slot 0) contains one include of view_quantity whose binding fills slot 1; the
		// 14 given here matches the slot count passed to mapBindings.
		INCLUDES = new IncludedLayouts(14);
		INCLUDES.setIncludes(0, new String[] {"view_quantity"}, new int[] {1}, new int[] {
						R.layout.view_quantity});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.gl_28_vertical, 2);
		VIEW_IDS.put(R.id.gl_66_vertical, 3);
		VIEW_IDS.put(R.id.gl_20_vertical, 4);
		VIEW_IDS.put(R.id.gl_80_vertical, 5);
		VIEW_IDS.put(R.id.productTitle, 6);
		VIEW_IDS.put(R.id.productDescription, 7);
		VIEW_IDS.put(R.id.itemsContainer, 8);
		VIEW_IDS.put(R.id.gl_02_vertical, 9);
		VIEW_IDS.put(R.id.gl_98_vertical, 10);
		VIEW_IDS.put(R.id.itemsRecycler, 11);
		VIEW_IDS.put(R.id.getItButton, 12);
		VIEW_IDS.put(R.id.cancelButton, 13);
	}

	@NonNull
	private final ConstraintLayout root;

	/**
	 * All bits are set until the constructor's invalidateAll stores 2.
	 */
	private long dirtyFlags = -1;

	public ProductDetailsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
						14, INCLUDES, VIEW_IDS));
	}

	private ProductDetailsBinding3(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The included layout's binding is passed on as ToolbarBinding, so the included layout
		// must yield a binding of that type or this cast fails when the screen is bound.
		super(bindingComponent, root, 1, (MaterialButton) bindings[13],
				(MaterialButton) bindings[12], (Guideline) bindings[9], (Guideline) bindings[4],
				(Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[5],
				(Guideline) bindings[10], (ConstraintLayout) bindings[8],
				(RecyclerView) bindings[11], (MaterialTextView) bindings[7],
				(MaterialTextView) bindings[6], (ToolbarBinding) bindings[1]);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		// Makes the include's rebind requests go through this binding instead of being scheduled
		// separately.
		this.setContainedBinding(this.quantityContainer);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// Runs the include's pending bindings within this pass, after this binding's flags are
		// cleared.
		ViewDataBinding.executeBindingsOn(this.quantityContainer);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the include also counts as pending for this binding.
		if (this.quantityContainer.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 is the only nonzero value this class stores; invalidating the include too lets the
			// one requestRebind refresh both.
			dirtyFlags = 2;
		}
		this.quantityContainer.invalidateAll();
		requestRebind();
	}
}
