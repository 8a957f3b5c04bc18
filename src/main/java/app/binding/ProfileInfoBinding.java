/*
 * Provides typed access to the profile info screen: a scroll view and a container, name, info and
 * detail texts, several image views and icons, a back button, an add button, a product recycler
 * and six guidelines. A concrete subclass resolves those views and passes them to the protected
 * constructor, which stores each one in a public final field. inflate and inflateInternal create
 * the binding from fragment_profile_info through ViewDataBinding, and inflate always passes no
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final AppCompatImageView editImage;

    @NonNull
    public final MaterialTextView profileNameText;

    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final ConstraintLayout profileContainer;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline lowerGuideline;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView infoText;

    @NonNull
    public final MaterialTextView detailText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView emailIcon;

    @NonNull
    public final AppCompatImageView phoneIcon;

    @NonNull
    public final RecyclerView productsRecycler;

    /**
     * Parameters arrive in an order unlike the field declarations, and many share a type: six
     * Guidelines, seven AppCompatImageViews and three MaterialTextViews. A subclass that shifts
     * one argument among same-typed neighbours still compiles, yet callers would then get
     * phoneIcon where emailIcon is expected, for example. The parameter order here is what a
     * subclass must match.
     */
    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addButton, MaterialTextView profileNameText, ConstraintLayout profileContainer, AppCompatImageView profileImage, AppCompatImageView editImage, AppCompatImageView closeImage, Guideline topGuideline, Guideline startGuideline, Guideline endGuideline, Guideline centerGuideline, Guideline bottomGuideline, Guideline lowerGuideline, AppCompatImageView avatarImage, AppCompatImageView phoneIcon, AppCompatImageView emailIcon, RecyclerView productsRecycler, AppCompatImageView arrowImage, NestedScrollView scrollView, AppCompatImageButton backButton, MaterialTextView infoText, MaterialTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.profileNameText = profileNameText;
        this.profileContainer = profileContainer;
        this.closeImage = closeImage;
        this.profileImage = profileImage;
        this.editImage = editImage;

        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
        this.bottomGuideline = bottomGuideline;

        this.lowerGuideline = lowerGuideline;
        this.backButton = backButton;

        this.scrollView = scrollView;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.infoText = infoText;
        this.detailText = detailText;

        this.emailIcon = emailIcon;
        this.phoneIcon = phoneIcon;

        this.productsRecycler = productsRecycler;
    }


    /**
     * attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
     * parameters, and root may then be null.
     */
    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without a component
        DataBindingUtil.getDefaultComponent();
        return ProfileInfoBinding.inflateInternal(inflater, root, attachToRoot, null);
    }

    /**
     * A non-null bindingComponent is handed to the inflated binding for resolving binding
     * adapters. The cast fails with ClassCastException if fragment_profile_info is bound to a
     * class outside this hierarchy.
     */
    @NonNull
    public static ProfileInfoBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProfileInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_info, root, attachToRoot, bindingComponent);
    }

}
