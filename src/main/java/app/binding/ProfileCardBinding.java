/*
 * Exposes the views of the item_list_profile_card layout (a profile image, a close button, three
 * guidelines and two texts) and offers static factories to inflate it. inflate supplies a null
 * component to inflateInternal, which has the data binding library inflate the layout and casts
 * the result; that binding then fills the fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class ProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final Guideline topGuideline, middleGuideline, bottomGuideline;;
    @NonNull
    public final MaterialTextView nameText, detailText;

    /**
     * The image comes first and the close button last, unlike the field order; the three
     * guidelines and the two texts keep top, middle, bottom and name, detail order.
     */
    protected ProfileCardBinding(final Object bindingComponent,
                                 final View root,
                                 final int localFieldCount,
                                 final AppCompatImageView profileImage,
                                 final Guideline topGuideline, final Guideline middleGuideline, final Guideline bottomGuideline,
                                 final MaterialTextView nameText, final MaterialTextView detailText,
                                 final AppCompatImageButton closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.nameText = nameText;
        this.detailText = detailText;
        this.closeButton = closeButton;
    }

    @NonNull
    public static ProfileCardBinding inflateInternal(@NonNull final LayoutInflater inflater,
                                                     final ViewGroup root,
                                                     final boolean attachToRoot,
                                                     final Object bindingComponent) {
        // With attachToRoot true the view is added to root, which must then be non-null; the cast
        // holds only if item_list_profile_card is bound to this type.
        return (ProfileCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_profile_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull final LayoutInflater inflater,
                                             final ViewGroup root,
                                             final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component, so the inflated binding receives no custom one.
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
