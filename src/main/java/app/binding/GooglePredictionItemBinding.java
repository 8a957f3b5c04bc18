/*
 * Binds a small item layout with a ConstraintLayout root and one image view found by ID, and hands
 * both to ImageCardBinding. With no included layouts and no local fields, its only state is a
 * dirty flag. invalidateAll sets the flag to 1, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class GooglePredictionItemBinding extends ImageCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.googlePrediction, 1);
	}

	private long mDirtyFlags = -1L;

	public GooglePredictionItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
				sViewsWithIds));
	}

	private GooglePredictionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
				(AppCompatImageView) bindings[1]);
		// Clears the tag on the root view that mapBindings used to find it.
		root.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// With nothing to evaluate, clearing the flag under the lock is the whole rebind.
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

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

}
