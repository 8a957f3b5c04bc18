/*
 * Exposes the single button of the list_item_profile_info layout; callers get an instance through
 * either inflate method, both of which end in inflateInternal with that layout resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProfileInfoItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;

    protected ProfileInfoItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, 
            @NonNull com.google.android.material.button.MaterialButton primaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
    }

    @NonNull
    public static ProfileInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ProfileInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot false the row view is returned unattached and root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ProfileInfoItemBinding>inflateInternal(inflater, dominos.main.R.layout.list_item_profile_info, root, attachToRoot, bindingComponent);
    }
}
