/*
 * Binds the home screen layout by mapping thirty-one slots and passing the views and three
 * included bindings to FragmentLandingBinding. The root holds a progress layout, and two
 * containers each hold their own copy of layout_landing_address, so one layout gives two separate
 * binding instances. Construction ties the children to this binding, clears tags and calls
 * invalidateAll. From then on, every invalidation, pending check and execution is forwarded to the
 * three children, while a long dirty flag under the instance lock tracks this binding's own state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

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

import dominos.main.R;

public class HomeScreenBinding extends FragmentLandingBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Thirty-one slots: 0 to 2 are the root and two containers, 3 to 5 are the included
		// bindings, and 6 to 30 are the views found by ID.
		sIncludes = new ViewDataBinding.IncludedLayouts(31);
		// The root, slot 0, includes layout_progress, and its binding goes into slot 3.
		sIncludes.setIncludes(0,
				new String[]{"layout_progress"},
				new int[]{3},
				new int[]{R.layout.layout_progress});
		// Slots 1 and 2 each include layout_landing_address, into slots 4 and 5. The constructor
		// casts both to LandingAddressBinding.
		sIncludes.setIncludes(1,
				new String[]{"layout_landing_address"},
				new int[]{4},
				new int[]{R.layout.layout_landing_address});
		sIncludes.setIncludes(2,
				new String[]{"layout_landing_address"},
				new int[]{5},
				new int[]{R.layout.layout_landing_address});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideline_H30, 6);
		sViewsWithIds.put(R.id.gl_10_vertical, 7);
		sViewsWithIds.put(R.id.gl_95_vertical, 8);
		sViewsWithIds.put(R.id.bannerViewPager, 9);
		sViewsWithIds.put(R.id.notificationContainer, 10);
		sViewsWithIds.put(R.id.notificationCard, 11);
		sViewsWithIds.put(R.id.cancelNotificationButton, 12);
		sViewsWithIds.put(R.id.backButtonImage, 13);
		sViewsWithIds.put(R.id.notificationTitle, 14);
		sViewsWithIds.put(R.id.motionLayout, 15);
		sViewsWithIds.put(R.id.gl_85_horizontal, 16);
		sViewsWithIds.put(R.id.pickUpCardView, 17);
		sViewsWithIds.put(R.id.gl_50_vertical1, 18);
		sViewsWithIds.put(R.id.pickeUpCardView, 19);
		sViewsWithIds.put(R.id.pickUpSwitchTitleText, 20);
		sViewsWithIds.put(R.id.pickUpOrderButton, 21);
		sViewsWithIds.put(R.id.roundCardTakeaway, 22);
		sViewsWithIds.put(R.id.pickUpButton, 23);
		sViewsWithIds.put(R.id.deliveryCardView, 24);
		sViewsWithIds.put(R.id.gl_50_vertical, 25);
		sViewsWithIds.put(R.id.deliveryMaterialCardView, 26);
		sViewsWithIds.put(R.id.deliverySwitchTitleText, 27);
		sViewsWithIds.put(R.id.deliveryOrderButton, 28);
		sViewsWithIds.put(R.id.roundCardDelivery, 29);
		sViewsWithIds.put(R.id.deliveryButton, 30);
	}

	private final ConstraintLayout notificationLayout;
	/**
	 * Overwritten with 8 by invalidateAll() before the constructor returns.
	 */
	private long mDirtyFlags = -1L;

	public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
		// The count 31 must match the IncludedLayouts size and exceed every slot used in both
		// tables, or mapping would index out of range.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31,
				sIncludes, sViewsWithIds));
	}

	private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order. A local field count of
		// 3 matches the dirty value 8 (1 << 3) set in invalidateAll().
		super(bindingComponent, root, 3, (AppCompatImageView) bindings[13],
				(ProgressLayoutBinding) bindings[3], (ViewPager2) bindings[9],
				(FloatingActionButton) bindings[12], (AppCompatImageButton) bindings[30],
				(ConstraintLayout) bindings[24], (MaterialCardView) bindings[26],
				(MaterialButton) bindings[28], (MaterialTextView) bindings[27],
				(ConstraintLayout) bindings[2],
				(LandingAddressBinding) bindings[5], (Guideline) bindings[7],
				(Guideline) bindings[25], (Guideline) bindings[18],
				(Guideline) bindings[16], (Guideline) bindings[8], (Guideline) bindings[6],
				(MotionLayout) bindings[15], (MaterialCardView) bindings[11],
				(ConstraintLayout) bindings[10], (MaterialTextView) bindings[14],
				(AppCompatImageButton) bindings[23], (ConstraintLayout) bindings[17],
				(MaterialButton) bindings[21], (MaterialTextView) bindings[20],
				(ConstraintLayout) bindings[1], (LandingAddressBinding) bindings[4],
				(MaterialCardView) bindings[19], (MaterialCardView) bindings[29],
				(MaterialCardView) bindings[22]);
		// Each child is tied to this binding once the superclass has stored it, so the child's
		// rebind requests go through this binding.
		this.setContainedBinding(progressLayout);
		bottomLayout.setTag(null);
		this.setContainedBinding(includedBar);
		// Slot 0, the root, is kept here as notificationLayout, and its tag is cleared like those
		// of bottomLayout and couponLayout.
		notificationLayout = ((ConstraintLayout) bindings[0]);
		notificationLayout.setTag(null);
		couponLayout.setTag(null);
		this.setContainedBinding(includedNav);
		this.setRootTag(root);
		// Runs last, after every child is registered, so invalidating the children and scheduling
		// the rebind act on a fully built binding.
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// The flag is cleared before the children run. If invalidateAll arrives during their work,
		// it sets the flag to 8 again and schedules another rebind, so the change is not lost.
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 0;
		}
		// The children run in the order progressLayout, includedNav, includedBar.
		ViewDataBinding.executeBindingsOn(progressLayout);
		ViewDataBinding.executeBindingsOn(includedNav);
		ViewDataBinding.executeBindingsOn(includedBar);
	}

	@Override
	public boolean hasPendingBindings() {
		// Checks its own flag first, then progressLayout, includedNav and includedBar. The first dirty
		// one decides the result.
		synchronized (this) {
			// dirty flag
			if (mDirtyFlags != 0) {
				// dirty flag is enabled
				return true;
			}
		}
		if (progressLayout.hasPendingBindings()) {
			return true;
		}
		if (includedNav.hasPendingBindings()) {
			return true;
		}

		if (includedBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		// Invalidates itself and all three included bindings, then calls requestRebind().
		synchronized (this) {
			// dirty flag
			this.mDirtyFlags = 8;
		}
		// The children are invalidated before requestRebind, so the scheduled pass finds all of
		// them dirty. Right after this call, hasPendingBindings returns true on its own flag of 8
		// without asking the children.
		progressLayout.invalidateAll();
		includedNav.invalidateAll();
		includedBar.invalidateAll();
		requestRebind();
	}

}
