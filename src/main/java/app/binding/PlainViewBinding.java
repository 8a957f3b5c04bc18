/*
 * An abstract base that passes the component, the root view and the local field count straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * binding
 */
public abstract class PlainViewBinding extends ViewDataBinding {


    protected PlainViewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
