/*
 * Declares seven view references for a card holding a list, each assigned once in the constructor
 * for a subclass to supply, with no inflate helper.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerCardBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Each argument is stored under the field of the same name. divider is typed as a plain View,
     * so any view class fits there.
     */
    protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            MaterialCardView cardView,
            AppCompatImageView iconImage,
            ConstraintLayout rootLayout,
            RecyclerView itemList,
            MaterialTextView titleText,
            MaterialTextView subtitleText) {
        // The super call must come first; ViewDataBinding keeps the root and sizes its observer
        // tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
