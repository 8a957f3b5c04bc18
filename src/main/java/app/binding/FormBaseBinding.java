/*
 * Holds the views of a form layout as public final fields: a text input layout and its edit field,
 * a list, a card, a container and a switch. Subclasses fill them through the constructor, which
 * forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText inputEdit;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SwitchMaterial switchToggle;

    /**
     * Only assigns; nothing here searches the root view, so the subclass must pass views it has
     * already located.
     */
    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextInputEditText inputEdit, TextInputLayout inputLayout, RecyclerView recycler,
                              MaterialCardView card, ConstraintLayout container, SwitchMaterial switchToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.recycler = recycler;
        this.card = card;
        this.container = container;
        this.switchToggle = switchToggle;
    }
}
