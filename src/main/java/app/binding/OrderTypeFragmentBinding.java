/*
 * Concrete binding for a landing layout that includes a progress layout and two copies of an
 * address layout. mapBindings fills a 31-slot array: slots 0 to 2 are the root and the two
 * containers that hold the includes, slots 3 to 5 are the included bindings, and slots 6 to 30 are
 * the views in VIEW_IDS. The three included bindings are registered as contained. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's own dirtyFlags and then forward
 * to all three includes, so a rebind of this screen also refreshes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public class OrderTypeFragmentBinding extends FragmentLandingBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		// Each setIncludes entry gives the slot of the view containing an include, the include's
		// layout name, the slot its binding fills and its layout resource. The root (slot 0) holds
		// layout_progress at slot 3, while slots 1 and 2 each hold a layout_landing_address,
		// filling slots 4 and 5.
		INCLUDES = new ViewDataBinding.IncludedLayouts(31);
		INCLUDES.setIncludes(0, new String[] {"layout_progress"}, new int[] {3}, new int[] {
						dominos.main.R.layout.layout_progress});
		INCLUDES.setIncludes(1, new String[] {"layout_landing_address"}, new int[] {4}, new int[] {
						dominos.main.R.layout.layout_landing_address});
		INCLUDES.setIncludes(2, new String[] {"layout_landing_address"}, new int[] {5}, new int[] {
						dominos.main.R.layout.layout_landing_address});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(dominos.main.R.id.guideline_H30, 6);
		VIEW_IDS.put(dominos.main.R.id.gl_10_vertical, 7);
		VIEW_IDS.put(dominos.main.R.id.gl_95_vertical, 8);
		VIEW_IDS.put(dominos.main.R.id.bannerViewPager, 9);
		VIEW_IDS.put(dominos.main.R.id.notificationContainer, 10);
		VIEW_IDS.put(dominos.main.R.id.notificationCard, 11);
		VIEW_IDS.put(dominos.main.R.id.cancelNotificationButton, 12);
		VIEW_IDS.put(dominos.main.R.id.backButtonImage, 13);
		VIEW_IDS.put(dominos.main.R.id.notificationTitle, 14);
		VIEW_IDS.put(dominos.main.R.id.motionLayout, 15);
		VIEW_IDS.put(dominos.main.R.id.gl_85_horizontal, 16);
		VIEW_IDS.put(dominos.main.R.id.pickUpCardView, 17);
		VIEW_IDS.put(dominos.main.R.id.gl_50_vertical1, 18);
		VIEW_IDS.put(dominos.main.R.id.pickeUpCardView, 19);
		VIEW_IDS.put(dominos.main.R.id.pickUpSwitchTitleText, 20);
		VIEW_IDS.put(dominos.main.R.id.pickUpOrderButton, 21);
		VIEW_IDS.put(dominos.main.R.id.roundCardTakeaway, 22);
		VIEW_IDS.put(dominos.main.R.id.pickUpButton, 23);
		VIEW_IDS.put(dominos.main.R.id.deliveryCardView, 24);
		VIEW_IDS.put(dominos.main.R.id.gl_50_vertical, 25);
		VIEW_IDS.put(dominos.main.R.id.deliveryMaterialCardView, 26);
		VIEW_IDS.put(dominos.main.R.id.deliverySwitchTitleText, 27);
		VIEW_IDS.put(dominos.main.R.id.deliveryOrderButton, 28);
		VIEW_IDS.put(dominos.main.R.id.roundCardDelivery, 29);
		VIEW_IDS.put(dominos.main.R.id.deliveryButton, 30);
	}

	@NonNull
	private final ConstraintLayout root;

	/**
	 * All bits are set until the constructor's invalidateAll replaces them with 8.
	 */
	private long dirtyFlags = -1;

	public OrderTypeFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
						31, INCLUDES, VIEW_IDS));
	}

	private OrderTypeFragmentBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots are passed in superclass parameter order. Slots 4 and 5 are both
		// LandingAddressBinding, so swapping them still compiles but binds the wrong include.
		super(bindingComponent, root, 3, (AppCompatImageView) bindings[13],
				(ProgressLayoutBinding) bindings[3], (ViewPager2) bindings[9],
				(FloatingActionButton) bindings[12], (AppCompatImageButton) bindings[30],
				(ConstraintLayout) bindings[24], (MaterialCardView) bindings[26],
				(MaterialButton) bindings[28], (MaterialTextView) bindings[27],
				(ConstraintLayout) bindings[2], (LandingAddressBinding) bindings[5],
				(Guideline) bindings[7], (Guideline) bindings[25], (Guideline) bindings[18],
				(Guideline) bindings[16], (Guideline) bindings[8], (Guideline) bindings[6],
				(MotionLayout) bindings[15], (MaterialCardView) bindings[11],
				(ConstraintLayout) bindings[10], (MaterialTextView) bindings[14],
				(AppCompatImageButton) bindings[23], (ConstraintLayout) bindings[17],
				(MaterialButton) bindings[21], (MaterialTextView) bindings[20],
				(ConstraintLayout) bindings[1], (LandingAddressBinding) bindings[4],
				(MaterialCardView) bindings[19], (MaterialCardView) bindings[29],
				(MaterialCardView) bindings[22]);
		// Marks each included binding as contained by this one, so its rebind requests are routed
		// through this parent instead of being scheduled on their own.
		this.setContainedBinding(this.progressLayout);
		// bottomLayout, the root and couponLayout carried tags that mapBindings needed to find
		// them; these tags are cleared once the references are held.
		this.bottomLayout.setTag(null);
		this.setContainedBinding(this.includedBar);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.couponLayout.setTag(null);
		this.setContainedBinding(this.includedNav);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// Flags are cleared before the includes run, so an invalidation arriving while they
		// execute leaves a nonzero value and schedules another rebind.
		synchronized (this) {
			dirtyFlags = 0;
		}
		// executeBindingsOn runs each include's pending bindings now, inside this pass, rather
		// than waiting for separate scheduling.
		ViewDataBinding.executeBindingsOn(this.progressLayout);
		ViewDataBinding.executeBindingsOn(this.includedNav);
		ViewDataBinding.executeBindingsOn(this.includedBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Own flags are checked first under the lock, then each include is asked outside it;
		// pending work in any include makes the whole screen report pending.
		if (this.progressLayout.hasPendingBindings()) {
			return true;
		}
		if (this.includedNav.hasPendingBindings()) {
			return true;
		}
		if (this.includedBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 8 is the only nonzero value this class stores. The three includes are invalidated as
			// well, and because they are contained, the single requestRebind below covers them
			// too.
			dirtyFlags = 8;
		}
		this.progressLayout.invalidateAll();
		this.includedNav.invalidateAll();
		this.includedBar.invalidateAll();
		requestRebind();
	}
}
