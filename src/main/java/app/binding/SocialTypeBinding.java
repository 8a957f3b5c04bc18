/*
 * Abstract binding for a social type item, holding a guideline, a container, an image and a title;
 * all are non-null and assigned once by the constructor from a concrete subclass such as
 * SocialTypeItemBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SocialTypeBinding extends ViewDataBinding {
	@NonNull
	public final Guideline guideline;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final MaterialTextView title;

	/**
	 * SocialTypeItemBinding passes the layout root as container, so this class keeps no separate
	 * root field.
	 */
	protected SocialTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull Guideline guideline, @NonNull ConstraintLayout container,
			@NonNull AppCompatImageView image, @NonNull MaterialTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.container = container;
		this.image = image;
		this.title = title;
	}
}
