/*
 * Abstract view binding that holds four views of one layout, an optional container and three
 * checkable text views, each stored once by the constructor for a concrete subclass to supply.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedOptionsBinding extends ViewDataBinding {
	/**
	 * This is the only field marked nullable, so callers null-check it before use; the three
	 * option views are declared non-null.
	 */
	@Nullable
	public final ConstraintLayout optionsContainer;

	@NonNull
	public final AppCompatCheckedTextView firstOption;

	@NonNull
	public final AppCompatCheckedTextView secondOption;

	@NonNull
	public final AppCompatCheckedTextView thirdOption;

	protected CheckedOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@Nullable ConstraintLayout optionsContainer, @NonNull AppCompatCheckedTextView firstOption,
			@NonNull AppCompatCheckedTextView secondOption,
			@NonNull AppCompatCheckedTextView thirdOption) {
		super(_bindingComponent, _root, _localFieldCount);
		this.optionsContainer = optionsContainer;
		this.firstOption = firstOption;
		this.secondOption = secondOption;
		this.thirdOption = thirdOption;
	}
}
