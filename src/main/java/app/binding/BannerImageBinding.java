/*
 * Binds a banner layout whose ConstraintLayout root holds one image view found by ID, and passes
 * that view up to ItemListBannerBinding. It has no included layouts and no local fields, so its
 * only state is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class BannerImageBinding extends ItemListBannerBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Null because the layout includes no other layouts, so mapBindings fills only slot 0 with
		// the root and slot 1 with bannerImageView.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bannerImageView, 1);
	}

	private final ConstraintLayout bannerContainer;

	/**
	 * Overwritten with 1 by invalidateAll() before the constructor returns.
	 */
	private long mDirtyFlags = -1L;

	public BannerImageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
				sViewsWithIds));
	}

	private BannerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
		bannerContainer = ((ConstraintLayout) bindings[0]);
		// Removes the tag that mapBindings used to locate the root.
		bannerContainer.setTag(null);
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

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

}
