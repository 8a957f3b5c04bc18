/*
 * Exposes the four views of a card layout (the card, a button, an icon and a label) as final
 * fields; a subclass supplies them through the protected constructor, which only stores them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardWithButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;

    /**
     * Parameter order matches the field order, so card, button, icon and label map one to one;
     * localFieldCount goes unchanged to the superclass.
     */
    protected CardWithButtonBinding(final Object bindingComponent,
                                    final View root,
                                    final int localFieldCount,
                                    final MaterialCardView card,
                                    final MaterialButton button,
                                    final AppCompatImageView icon,
                                    final AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.button = button;
        this.icon = icon;
        this.label = label;
    }
}
