/*
 * Binds a layout of three checked text views inside a ConstraintLayout root and passes them to
 * CheckedOptionsBinding in the order that class expects. With no included layouts and no local
 * fields, a single long dirty flag guarded by the instance lock is all the state. invalidateAll
 * sets the flag to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class LegalLinksBinding extends CheckedOptionsBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.legalNoticeButton, 1);
		sViewsWithIds.put(R.id.dataPrivacyButton, 2);
		sViewsWithIds.put(R.id.tcPrivacyButton, 3);
	}

	private long mDirtyFlags = -1L;

	public LegalLinksBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
				sViewsWithIds));
	}

	private LegalLinksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the superclass parameter order, not slot order: slot 2, then 1,
		// then 3.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
				(AppCompatCheckedTextView) bindings[2], (AppCompatCheckedTextView) bindings[1],
				(AppCompatCheckedTextView) bindings[3]);
		root.setTag(null);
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
