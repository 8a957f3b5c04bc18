/*
 * Abstract binding for an address search layout. It holds a text input and its layout, clear and
 * back buttons, a title, the addressList recycler view, two guidelines and a nested image card
 * binding. The constructor stores each reference once; a concrete subclass maps the views and
 * passes them in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchAddressBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageButton backButton;

	@NonNull
	public final Guideline guidelineStart;

	@NonNull
	public final Guideline guidelineEnd;

	/**
	 * Unlike the other fields, this holds a binding rather than a view, so its root and image are
	 * reached through imageCard.
	 */
	@NonNull
	public final ImageCardBinding imageCard;

	@NonNull
	public final RecyclerView addressList;

	@NonNull
	public final AppCompatImageButton clearButton;

	@NonNull
	public final MaterialTextView title;

	@NonNull
	public final TextInputEditText searchInput;

	@NonNull
	public final TextInputLayout searchLayout;

	/**
	 * All nine references are declared non-null and are assigned, in parameter order, to the
	 * fields of the same name.
	 */
	protected SearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull AppCompatImageButton backButton, @NonNull Guideline guidelineStart,
			@NonNull Guideline guidelineEnd, @NonNull ImageCardBinding imageCard,
			@NonNull RecyclerView addressList, @NonNull AppCompatImageButton clearButton,
			@NonNull MaterialTextView title, @NonNull TextInputEditText searchInput,
			@NonNull TextInputLayout searchLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.guidelineStart = guidelineStart;
		this.guidelineEnd = guidelineEnd;
		this.imageCard = imageCard;
		this.addressList = addressList;
		this.clearButton = clearButton;
		this.title = title;
		this.searchInput = searchInput;
		this.searchLayout = searchLayout;
	}
}
