/*
 * Holds typed references to the stores screen: two buttons, a back button, three guidelines,
 * title, fragment container, scroll view, store list and an included progress layout binding. It
 * offers the same pair of static inflate helpers as the other abstract bindings. inflate delegates
 * to inflateWith, which inflates the stores layout through the data binding library and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class StoresBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageButton backButton;
    public final FragmentContainerView fragmentContainer;
    /**
     * Child binding for the included progress layout, passed in by the subclass that maps the
     * views.
     */
    public final ProgressLayoutBinding includedBinding;
    public final Guideline startGuideline;
    public final ScrollView scrollView;
    public final RecyclerView storesRecycler;
    public final MaterialButton secondButton;
    public final Guideline endGuideline;
    public final Guideline topGuideline;
    public final MaterialTextView titleText;

    /**
     * The parameter order is action button, back button, guidelines (start, top, end), second
     * button, title, container, include, scroll view, recycler. It differs from the field order,
     * so subclasses must follow this list.
     */
    protected StoresBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, AppCompatImageButton backButton, Guideline startGuideline, Guideline topGuideline, Guideline endGuideline, MaterialButton secondButton, MaterialTextView titleText, FragmentContainerView fragmentContainer, ProgressLayoutBinding includedBinding, ScrollView scrollView, RecyclerView storesRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.fragmentContainer = fragmentContainer;
        this.includedBinding = includedBinding;
        this.scrollView = scrollView;
        this.storesRecycler = storesRecycler;
    }

    /**
     * The cast relies on the library returning, for this layout id, a binding that extends this
     * class. root may be null to inflate without a parent.
     */
    public static StoresBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (StoresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, component);
    }

    /**
     * Inflates with no binding component by passing null to inflateWith.
     */
    public static StoresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }
}
