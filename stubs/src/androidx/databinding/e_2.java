// Stands in for the androidx.databinding runtime: the component type under the name the app's mapper uses.
package androidx.databinding;

/** The binding component as DataBinderMapperImpl takes it. */
public interface e_2 extends DataBindingComponent {
}
