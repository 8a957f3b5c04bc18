/*
 * Concrete binding for a profile loyalty layout with no included layouts and nothing bound. The
 * public constructor has mapBindings walk the view tree into a 14-slot array, with slot 0 for the
 * root and slots 1 to 13 for the views listed in VIEW_IDS. The private constructor casts each slot
 * to the type the superclass expects. executeBindings only clears dirtyFlags, which invalidateAll
 * sets and hasPendingBindings reads, each under the instance lock.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class LoyaltyBinding extends FragmentProfileLoyaltyBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = null;
		// Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
		// so numbering starts at 1.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.loyaltyDetailsContainer, 1);
		VIEW_IDS.put(R.id.gl_05_vertical, 2);
		VIEW_IDS.put(R.id.gl_95_vertical, 3);
		VIEW_IDS.put(R.id.gl_10_vertical, 4);
		VIEW_IDS.put(R.id.topBar, 5);
		VIEW_IDS.put(R.id.gl_50_vertical, 6);
		VIEW_IDS.put(R.id.meterButton, 7);
		VIEW_IDS.put(R.id.historyButton, 8);
		VIEW_IDS.put(R.id.redToFrButton, 9);
		VIEW_IDS.put(R.id.loyaltyContainer, 10);
		VIEW_IDS.put(R.id.faqTitle, 11);
		VIEW_IDS.put(R.id.termsTitle, 12);
		VIEW_IDS.put(R.id.loyaltyEnrollContainer, 13);
	}

	@NonNull
	private final ConstraintLayout root;

	/**
	 * Starts with every bit set; the constructor's invalidateAll call then stores 1.
	 */
	private long dirtyFlags = -1;

	public LoyaltyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
						14, INCLUDES, VIEW_IDS));
	}

	private LoyaltyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order, so each slot number
		// must match the VIEW_IDS entry of the intended view or the cast fails at run time.
		super(bindingComponent, root, 0, (MaterialTextView) bindings[11],
				(Guideline) bindings[2], (Guideline) bindings[4], (Guideline) bindings[6],
				(Guideline) bindings[3], (MaterialButton) bindings[8],
				(FragmentContainerView) bindings[10], (ConstraintLayout) bindings[1],
				(FragmentContainerView) bindings[13], (MaterialButton) bindings[7],
				(MaterialButton) bindings[9], (MaterialTextView) bindings[12],
				(ConstraintLayout) bindings[5]);
		this.root = (ConstraintLayout) bindings[0];
		// Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
		// the root view so it can be looked up from that view later.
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
			// Any nonzero value makes hasPendingBindings report true until executeBindings runs,
			// and requestRebind schedules that run.
			dirtyFlags = 1;
		}
		requestRebind();
	}
}
