/*
 * Abstract base binding that keeps an extra's price text and its checkbox in public final fields.
 * The constructor is the only place these fields are set, and the class declares no inflate
 * method, so instances come from a concrete subclass.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a row of an extra with its price.
 */
public abstract class ExtraPriceBaseBinding extends ViewDataBinding {

    public final MaterialTextView extraPrice;
    public final AppCompatCheckBox materialExtra;

    protected ExtraPriceBaseBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView extraPrice,
            AppCompatCheckBox materialExtra) {
        super(bindingComponent, root, localFieldCount);
        this.extraPrice = extraPrice;
        this.materialExtra = materialExtra;
    }
}
