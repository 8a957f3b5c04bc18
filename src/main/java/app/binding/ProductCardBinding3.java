/*
 * Holds four card views (an action button, an image, a text and the card itself), each set once by
 * the protected constructor. No inflate method is declared here, so an instance only exists
 * through a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProductCardBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * A subclass passes views positionally, so the order of these four parameters decides which
     * view lands in which field.
     */
    protected ProductCardBinding3(
        @NonNull Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull com.google.android.material.button.MaterialButton actionButton,
        @NonNull androidx.appcompat.widget.AppCompatImageView imageView,
        @NonNull androidx.appcompat.widget.AppCompatTextView textView,
        @NonNull com.google.android.material.card.MaterialCardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
    }

}
