/*
 * Concrete binding for a splash layout with a constraint layout root holding a logo image and a
 * video view. mapBindings fills 3 slots, the root first and then logo and videoHolder from
 * VIEW_IDS, and the root becomes the superclass's container. With no includes and nothing bound,
 * the flag methods only record whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class SplashVideoBinding extends VideoBinding {
	@Nullable
	private static final IncludedLayouts INCLUDES;

	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = null;
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.logo, 1);
		VIEW_IDS.put(R.id.videoHolder, 2);
	}

	/**
	 * All bits are set until the constructor's invalidateAll stores 1.
	 */
	private long dirtyFlags = -1;

	public SplashVideoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
						3, INCLUDES, VIEW_IDS));
	}

	private SplashVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 must be an AppCompatImageView and slot 2 a VideoView in the layout, or these
		// casts fail when the binding is created.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
				(ConstraintLayout) bindings[0], (VideoView) bindings[2]);
		// container holds the root from slot 0, so this clears the root's mapping tag.
		this.container.setTag(null);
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
			// Any nonzero value keeps hasPendingBindings true until the scheduled executeBindings
			// clears it.
			dirtyFlags = 1;
		}
		requestRebind();
	}
}
