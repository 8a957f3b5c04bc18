/*
 * Holds a typed reference to the one button in the content_add_selection_btn layout and inflates
 * that layout through the Android data binding library. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete binding for the layout, so callers
 * get it back as this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import dominos.main.R;

public abstract class AddSelectionButtonBinding extends ViewDataBinding {

    public final MaterialButton addSelectionButton;

    protected AddSelectionButtonBinding(Object e, View root, int localFieldCount,
            MaterialButton addSelectionButton) {
        super(e, root, localFieldCount);
        this.addSelectionButton = addSelectionButton;
    }

	public static AddSelectionButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
		// Calls DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * inflateInternal returns a plain ViewDataBinding, so the cast narrows it to this type. The
	 * component argument is forwarded unchanged, and the short overload passes null here.
	 */
	public static AddSelectionButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
		return (AddSelectionButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_add_selection_btn, root, attachToRoot,
				component);
	}

}
