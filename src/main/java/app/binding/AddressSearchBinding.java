/*
 * Binds the address search layout by mapping its views into a ten-slot array and handing them to
 * the SearchAddressBinding superclass. The root includes the view_powered_by_google layout, and
 * that binding is the only child this class tracks. Construction, invalidation, pending checks and
 * execution each handle this binding's own dirty flag and then forward to that child. The flag is
 * a long guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class AddressSearchBinding extends SearchAddressBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// The layout is included directly under the root in slot 0. Its binding goes to slot 1,
		// which the constructor casts to ImageCardBinding.
		sIncludes.setIncludes(0,
				new String[]{"view_powered_by_google"},
				new int[]{1},
				new int[]{R.layout.view_powered_by_google});
		// Views found by resource ID and the slot each goes into, filling slots 2 to 9 after the
		// included binding in slot 1.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.gl_05_vertical, 2);
		sViewsWithIds.put(R.id.gl_95_vertical, 3);
		sViewsWithIds.put(R.id.backButton, 4);
		sViewsWithIds.put(R.id.headerTitle, 5);
		sViewsWithIds.put(R.id.headerCancelButton, 6);
		sViewsWithIds.put(R.id.searchBarInput, 7);
		sViewsWithIds.put(R.id.searchBar, 8);
		sViewsWithIds.put(R.id.googlePredictionsRecycler, 9);
	}

	private final ConstraintLayout rootLayout;
	/**
	 * Replaced with 2 by invalidateAll() during construction.
	 */
	private long mDirtyFlags = -1L;

	public AddressSearchBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
				sViewsWithIds));
	}

	/**
	 * The arguments follow the superclass parameter order, so slot numbers jump around. Each cast
	 * must match the view type held in that slot, or construction throws ClassCastException.
	 */
	private AddressSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (AppCompatImageButton) bindings[4],
				(Guideline) bindings[2], (Guideline) bindings[3],
				(ImageCardBinding) bindings[1], (RecyclerView) bindings[9],
				(AppCompatImageButton) bindings[6], (MaterialTextView) bindings[5],
				(TextInputEditText) bindings[8], (TextInputLayout) bindings[7]);
		// Ties the included binding to this one, so its rebind requests are routed through this
		// binding.
		this.setContainedBinding(imageCard);
		rootLayout = ((ConstraintLayout) bindings[0]);
		// Clears the tag on the root layout that mapBindings used to find it.
		rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// The lock makes the write to the 64-bit flag atomic with respect to invalidateAll calls
		// from other threads. There are no expressions here to evaluate, so clearing the flag is
		// all the work before the child runs.
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(imageCard);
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
		// Once this binding's own flag is clean, the child decides the result. For example, flag 0
		// and a dirty imageCard give true.
		if (imageCard.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 2;
		}
		// The child is invalidated before requestRebind, so the scheduled pass, which calls
		// executeBindingsOn(imageCard), finds it dirty too.
		imageCard.invalidateAll();
		requestRebind();
	}

}
