// Stands in for the androidx.databinding adapters library's mapper, which no registry here serves.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;

/** The adapters library maps no layout of its own. */
public class DataBinderMapperImpl extends d_2 {

    @Override
    public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
