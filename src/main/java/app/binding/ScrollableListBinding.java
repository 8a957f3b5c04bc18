/*
 * Abstract binding for a scrolling list layout. It exposes a recycler view, title, footer and
 * action texts, a nested scroll view, and two constraint layouts named contentContainer and
 * loadingContainer. It serves as a nested binding, for example as the content field of
 * DealsDialogBinding. The constructor only stores what a concrete subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView list;

	@NonNull
	public final AppCompatTextView title;

	@NonNull
	public final ConstraintLayout contentContainer;

	@NonNull
	public final ConstraintLayout loadingContainer;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final AppCompatTextView footerText;

	@NonNull
	public final AppCompatTextView actionText;

	/**
	 * Each of the seven view parameters is declared non-null, and each is stored in the field of
	 * the same name.
	 */
	protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull RecyclerView list, @NonNull AppCompatTextView title,
			@NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout loadingContainer,
			@NonNull NestedScrollView scrollView, @NonNull AppCompatTextView footerText,
			@NonNull AppCompatTextView actionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.list = list;
		this.title = title;
		this.contentContainer = contentContainer;
		this.loadingContainer = loadingContainer;
		this.scrollView = scrollView;
		this.footerText = footerText;
		this.actionText = actionText;
	}
}
