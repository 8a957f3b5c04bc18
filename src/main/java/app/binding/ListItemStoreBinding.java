/*
 * Holds eight view references for the list_item_store layout: two images, four text views, a
 * container and a card, each assigned once in the constructor. The three-argument inflate calls
 * DataBindingUtil.getDefaultComponent and then the four-argument inflate with a null component.
 * The four-argument inflate creates the binding through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class ListItemStoreBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final ConstraintLayout sectionTitleContainer;
    @NonNull
    public final MaterialTextView distanceText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView ratingText;

    /**
     * Parameters match the field declaration order one to one. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ListItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage,
            AppCompatImageView badgeImage,
            MaterialTextView nameText,
            ConstraintLayout sectionTitleContainer,
            MaterialTextView distanceText,
            MaterialCardView cardView,
            MaterialTextView priceText,
            MaterialTextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.sectionTitleContainer = sectionTitleContainer;
        this.distanceText = distanceText;
        this.cardView = cardView;
        this.priceText = priceText;
        this.ratingText = ratingText;
    }

    /**
     * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then uses the overload with a null component.
     */
    @NonNull
    public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component returned here is not kept, so the next call always passes null.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.list_item_store into root, attaching only when attachToRoot is true,
        // and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store, root, attachToRoot, component);
    }

}
