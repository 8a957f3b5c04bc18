/*
 * Holds the views of the content_product_selection_deals layout plus the binding of one included
 * layout. Callers obtain an instance through either inflate method; both end in inflateInternal
 * with that layout resource, and the concrete binding the library builds fills these fields
 * through the protected constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DealsSelectionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton selectButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final app.binding.SummaryRowBinding iconBinding;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * A subclass passes views positionally, so the parameter order decides which view lands in
     * which field; the positions only catch a swap when the two types differ.
     */
    protected DealsSelectionBinding(
        @NonNull Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull com.google.android.material.button.MaterialButton selectButton,
        @NonNull androidx.appcompat.widget.AppCompatTextView titleText,
        @NonNull android.view.View dividerView,
        @Nullable app.binding.SummaryRowBinding iconBinding,
        @NonNull androidx.appcompat.widget.AppCompatImageButton closeButton,
        @NonNull com.google.android.material.card.MaterialCardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectButton = selectButton;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.iconBinding = iconBinding;
        this.closeButton = closeButton;
        this.cardView = cardView;
    }

    @NonNull
    public static DealsSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DealsSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the inflated view is added to root, as
        // with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<DealsSelectionBinding>inflateInternal(inflater, dominos.main.R.layout.content_product_selection_deals, root, attachToRoot, bindingComponent);
    }
}
