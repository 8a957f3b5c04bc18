// Stands in for the androidx.databinding runtime (DataBindingUtil, under the name some bindings use).
package androidx.databinding;

/** The short name under which some bindings look up the default component. */
public class f_2 {

    public static DataBindingComponent d() {
        return DataBindingUtil.getDefaultComponent();
    }
}
