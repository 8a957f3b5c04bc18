// Stands in for the androidx.databinding runtime (DataBinderMapper, under the name the app's mapper uses).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Builds the binding for a layout: a() lists the mappers this one depends on, b() binds one root, c() several. */
public abstract class d_2 {

    public List a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(e_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId);

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }
}
