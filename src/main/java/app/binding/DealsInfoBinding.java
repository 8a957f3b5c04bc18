/*
 * Binds the deals information layout, whose root is a NestedScrollView, together with two
 * containers, three text views and a RecyclerView found by ID. All of these are passed up to
 * ScrollableListBinding. It has no included layouts and no local fields, so a single dirty flag
 * guarded by the instance lock is its only state. invalidateAll sets the flag, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dominos.main.R;

public class DealsInfoBinding extends ScrollableListBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.parentContainer, 1);
		sViewsWithIds.put(R.id.infoContainer, 2);
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.description, 4);
		sViewsWithIds.put(R.id.terms, 5);
		sViewsWithIds.put(R.id.dealsRecycler, 6);
	}

	/**
	 * Starts at -1, so a pending check is true from the start. invalidateAll in the constructor
	 * then sets it to 1.
	 */
	private long mDirtyFlags = -1L;

	public DealsInfoBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
				sViewsWithIds));
	}

	private DealsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Seven slots: 0 is the root NestedScrollView and 1 to 6 are the views found by ID. The
		// arguments follow the superclass parameter order, not slot order.
		super(bindingComponent, root, 0, (RecyclerView) bindings[6],
				(AppCompatTextView) bindings[4], (ConstraintLayout) bindings[2],
				(ConstraintLayout) bindings[1], (NestedScrollView) bindings[0],
				(AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
		scrollView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 0;
		}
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
		return false;
	}

	/**
	 * With no local fields the own dirty bit is 1, and nothing else is invalidated before requestRebind().
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}
}
