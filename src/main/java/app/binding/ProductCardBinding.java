/*
 * Holds typed references to the views of a product card: action button, card, image, nested list
 * and title. It has no inflate helpers, so instances come only from a subclass that passes the
 * mapped views into the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final RecyclerView recycler;
    public final MaterialTextView titleText;

    /**
     * The parameters are ordered button, card, recycler, title, image, which differs from the
     * field order. Callers must follow this list.
     */
    protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, MaterialCardView cardView, RecyclerView recycler, MaterialTextView titleText, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.recycler = recycler;
        this.titleText = titleText;
        this.imageView = imageView;
    }
}
