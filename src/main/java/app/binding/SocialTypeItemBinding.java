/*
 * Concrete SocialTypeBinding with no included layouts and nothing bound. mapBindings fills 4
 * slots, with the root in slot 0 and the three VIEW_IDS entries in slots 1 to 3. The root is
 * handed to the superclass as container rather than kept in a private field. dirtyFlags only
 * records whether executeBindings has run since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SocialTypeItemBinding extends SocialTypeBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = null;
		// Slot 0 is kept for the root, so the three ids take slots 1 to 3.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.guideline_V50, 1);
		VIEW_IDS.put(R.id.socialTypeTitle, 2);
		VIEW_IDS.put(R.id.socialTypeImage, 3);
	}

	/**
	 * All bits are set until the constructor's invalidateAll stores 1.
	 */
	private long dirtyFlags = -1;

	public SocialTypeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
						4, INCLUDES, VIEW_IDS));
	}

	private SocialTypeItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 0 goes to container, so container and the root are the same view; slots 1, 3 and 2
		// become guideline, image and title.
		super(bindingComponent, root, 0, (Guideline) bindings[1], (ConstraintLayout) bindings[0],
				(AppCompatImageView) bindings[3], (MaterialTextView) bindings[2]);
		// The mapping tag is cleared through container because that field holds the root.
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
			dirtyFlags = 1;
		}
		requestRebind();
	}
}
