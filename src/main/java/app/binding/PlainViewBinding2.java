/*
 * Declares a binding with no view fields, only forwarding its constructor arguments to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding2 extends ViewDataBinding {
    protected PlainViewBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
