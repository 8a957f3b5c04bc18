/*
 * Concrete binding for a size list item with no included layouts and nothing bound. mapBindings
 * fills a 5-slot array, with slot 0 for the root and slots 1 to 4 for the views in VIEW_IDS, which
 * the private constructor casts and passes up. dirtyFlags is set only by invalidateAll and cleared
 * only by executeBindings, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dominos.main.R;

public class SizeItemBinding extends ListItemSizeBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = null;
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.overlayView, 1);
		VIEW_IDS.put(R.id.sizeIcon, 2);
		VIEW_IDS.put(R.id.icon, 3);
		VIEW_IDS.put(R.id.name, 4);
	}

	@NonNull
	private final ConstraintLayout root;

	/**
	 * All bits are set until the constructor's invalidateAll stores 1.
	 */
	private long dirtyFlags = -1;

	public SizeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
						5, INCLUDES, VIEW_IDS));
	}

	private SizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass order is icon, name, overlayView, sizeIcon, so the slots go 3, 4, 1, 2.
		// If overlayView in the layout is not a MaterialButton, this cast fails.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
				(AppCompatTextView) bindings[4], (MaterialButton) bindings[1],
				(ConstraintLayout) bindings[2]);
		// Slot 0 is the root: its mapping tag is cleared, and setRootTag stores this binding on
		// it.
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A nonzero value keeps hasPendingBindings true until the executeBindings that
			// requestRebind schedules clears it.
			dirtyFlags = 1;
		}
		requestRebind();
	}
}
