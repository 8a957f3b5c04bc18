/*
 * Abstract binding for the item_list_banner layout that exposes a single banner image view.
 * Instances come from the static inflate overloads, which pass inflation and the choice of
 * concrete subclass to the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class ItemListBannerBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView banner;

	protected ItemListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			@NonNull AppCompatImageView banner) {
		super(_bindingComponent, _root, _localFieldCount);
		this.banner = banner;
	}

	/**
	 * Delegates to the four-argument overload with a null binding component.
	 */
	@NonNull
	public static ItemListBannerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * With attachToRoot false, the returned root view is not added to root, which then only
	 * provides layout parameters.
	 */
	@NonNull
	public static ItemListBannerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
		return ViewDataBinding.<ItemListBannerBinding>inflateInternal(inflater,
				R.layout.item_list_banner, root, attachToRoot, _bindingComponent);
	}
}
