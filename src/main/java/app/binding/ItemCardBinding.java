/*
 * Declares six card-related view references, assigned once in the constructor for a subclass to
 * supply, with no inflate helper of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView footerText;

    /**
     * Each argument is stored under the field of the same name. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            AppCompatImageView iconImage,
            MaterialCardView cardView,
            ConstraintLayout rootLayout,
            MaterialTextView footerText) {
        // The super call must come first, and ViewDataBinding keeps the root view from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }
}
