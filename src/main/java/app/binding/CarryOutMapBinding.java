/*
 * Exposes the views of the fragment_carry_out_map layout and offers static factories that inflate
 * it. inflate passes a null binding component to inflateInternal, which has the data binding
 * library inflate the layout and casts the result to this type; the binding the library creates
 * supplies the views to the protected constructor, which stores them. One field is a
 * FragmentContainerView, so any content there comes from a fragment placed into it, not from a
 * view held here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class CarryOutMapBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton mapButton;
    /**
     * Holds only the container; a fragment shown inside it is added separately and is not
     * reachable through this field.
     */
    @NonNull
    public final FragmentContainerView mapContainer;
    @NonNull
    public final Guideline guidelineTop, guidelineMiddle, guidelineBottom;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ConstraintLayout topLayout, bottomLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialTextView titleText, subtitleText, footerText;

    /**
     * The guidelines and the text views each arrive as adjacent runs, in top, middle, bottom and
     * title, subtitle, footer order, which is the order the fields receive them.
     */
    protected CarryOutMapBinding(final Object bindingComponent,
                                 final View root,
                                 final int localFieldCount,
                                 final MaterialButton mapButton,
                                 final FragmentContainerView mapContainer,
                                 final Guideline guidelineTop, final Guideline guidelineMiddle, final Guideline guidelineBottom,
                                 final FloatingActionButton fab,
                                 final ConstraintLayout topLayout, final ConstraintLayout bottomLayout,
                                 final AppCompatImageView image,
                                 final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.mapButton = mapButton;
        this.mapContainer = mapContainer;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.fab = fab;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * root may be null; with attachToRoot false the inflated view is returned unattached, and with
     * true it is added to root.
     */
    @NonNull
    public static CarryOutMapBinding inflateInternal(@NonNull final LayoutInflater inflater,
                                                     final ViewGroup root,
                                                     final boolean attachToRoot,
                                                     final Object bindingComponent) {
        // The cast succeeds only if the binding the library creates for fragment_carry_out_map is
        // of this type; otherwise it throws ClassCastException.
        return (CarryOutMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_carry_out_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CarryOutMapBinding inflate(@NonNull final LayoutInflater inflater,
                                             final ViewGroup root,
                                             final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Supplies null as the binding component, so the inflated binding receives no custom
        // component.
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
