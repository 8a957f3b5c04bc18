/*
 * Abstract binding that keeps a constraint layout and an image view, both non-null and assigned
 * once by the constructor from a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView image;

	protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull ConstraintLayout root, @NonNull AppCompatImageView image) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
		this.image = image;
	}
}
