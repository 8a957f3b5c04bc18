/*
 * Abstract binding for a dialog layout with a collapsing app bar, a floating close button, an
 * image, guidelines and three nested bindings (addButton, content and unavailableButton). Callers
 * get an instance through the static inflate overloads, which inflate the fragment_deals_dialog
 * layout resource and leave it to the data binding library to build the concrete subclass. The
 * constructor only stores the references it is handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dominos.main.R;

public abstract class DealsDialogBinding extends ViewDataBinding {
	@NonNull
	public final CardWithButtonBinding addButton;

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final Barrier barrier;

	@NonNull
	public final FloatingActionButton closeButton;

	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;

	@NonNull
	public final Guideline guidelineLeft;

	@NonNull
	public final Guideline guidelineRight;

	@NonNull
	public final ScrollableListBinding content;

	@NonNull
	public final AppCompatImageView comboImage;

	@NonNull
	public final CoordinatorLayout coordinator;

	@NonNull
	public final ProductCardBinding3 unavailableButton;

	/**
	 * References are stored in parameter order, but several parameter names differ from the fields
	 * they fill: header becomes addButton, fab becomes closeButton, list becomes content,
	 * bannerImage becomes comboImage and footer becomes unavailableButton.
	 */
	protected DealsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CardWithButtonBinding header, AppBarLayout appBar, Barrier barrier,
			FloatingActionButton fab, CollapsingToolbarLayout collapsingToolbar,
			Guideline guidelineLeft, Guideline guidelineRight, ScrollableListBinding list,
			AppCompatImageView bannerImage, CoordinatorLayout coordinator,
			ProductCardBinding3 footer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addButton = header;
		this.appBar = appBar;
		this.barrier = barrier;
		this.closeButton = fab;
		this.collapsingToolbar = collapsingToolbar;
		this.guidelineLeft = guidelineLeft;
		this.guidelineRight = guidelineRight;
		this.content = list;
		this.comboImage = bannerImage;
		this.coordinator = coordinator;
		this.unavailableButton = footer;
	}

	/**
	 * Delegates to the four-argument overload with a null binding component.
	 */
	@NonNull
	public static DealsDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * Inflates fragment_deals_dialog under root; with attachToRoot false, root only supplies
	 * layout parameters, and the caller must add the returned binding's root view itself.
	 */
	@NonNull
	public static DealsDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return ViewDataBinding.<DealsDialogBinding>inflateInternal(inflater,
				R.layout.fragment_deals_dialog, root, attachToRoot, _bindingComponent);
	}
}
