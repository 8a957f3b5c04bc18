/*
 * Base binding for the drawer content. The constructor stores the views that a concrete subclass
 * maps out of the layout, and callers reach them only through these public final fields.
 * deliveryBanner is the one field that is not a parameter; it is looked up by id under root after
 * the super call. legalOptions is a nested binding of an included layout, while every other field,
 * drawerNavBinding included, is a view.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the drawer's navigation view: menu items, contact and social buttons, legal links.
 */
public abstract class ContentMainBinding extends ViewDataBinding {

    public final ConstraintLayout connectionsContainer;
    public final ConstraintLayout cyprusSocialContainer;
    public final AppCompatImageView facebookButton;
    public final AppCompatImageView pinterestButton;
    public final AppCompatImageView instagramButton;
    public final AppCompatImageView snapchatButton;
    public final AppCompatImageView drawerTwitter;
    public final AppCompatImageView youtubeButton;
    public final AppCompatImageView linkedinButton;
    /**
     * The included layout's views are reached through this binding; this class has no fields for
     * them.
     */
    public final CheckedOptionsBinding legalOptions;
    public final AppCompatCheckedTextView gameItem;
    /**
     * Guidelines draw nothing. They only anchor the views constrained to them, so moving a
     * guideline shifts those views.
     */
    public final Guideline gl05Vertical;
    public final Guideline gl15Vertical;
    public final Guideline gl50Horizontal;
    public final Guideline gl50Vertical;
    public final Guideline gl80Horizontal;
    public final Guideline gl95Vertical;
    public final AppCompatImageView logo;
    public final AppCompatCheckedTextView loyaltyItem;
    public final NavigationView drawerNavBinding;
    public final AppCompatCheckedTextView accountItem;
    public final AppCompatCheckedTextView trackerItem;
    public final AppCompatImageView phoneButton;
    public final MaterialTextView phoneTitle;
    public final AppCompatCheckedTextView profileItem;
    public final ConstraintLayout socialContainer;
    public final MaterialTextView tuneTitle;
    public final AppCompatImageView deliveryBanner;

    /**
     * Parameters are positional and many share a type, such as the AppCompatImageViews for the
     * social buttons, logo and phone. A subclass that passes two of them in the wrong order still
     * compiles but binds the wrong views.
     */
    protected ContentMainBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout connectionsContainer,
            ConstraintLayout cyprusSocialContainer,
            AppCompatImageView facebookButton,
            AppCompatImageView pinterestButton,
            AppCompatImageView instagramButton,
            AppCompatImageView snapchatButton,
            AppCompatImageView drawerTwitter,
            AppCompatImageView youtubeButton,
            AppCompatImageView linkedinButton,
            CheckedOptionsBinding legalOptions,
            AppCompatCheckedTextView gameItem,
            Guideline gl05Vertical,
            Guideline gl15Vertical,
            Guideline gl50Horizontal,
            Guideline gl50Vertical,
            Guideline gl80Horizontal,
            Guideline gl95Vertical,
            AppCompatImageView logo,
            AppCompatCheckedTextView loyaltyItem,
            NavigationView drawerNavBinding,
            AppCompatCheckedTextView accountItem,
            AppCompatCheckedTextView trackerItem,
            AppCompatImageView phoneButton,
            MaterialTextView phoneTitle,
            AppCompatCheckedTextView profileItem,
            ConstraintLayout socialContainer,
            MaterialTextView tuneTitle) {
        super(bindingComponent, root, localFieldCount);
        this.connectionsContainer = connectionsContainer;
        this.cyprusSocialContainer = cyprusSocialContainer;
        this.facebookButton = facebookButton;
        this.pinterestButton = pinterestButton;
        this.instagramButton = instagramButton;
        this.snapchatButton = snapchatButton;
        this.drawerTwitter = drawerTwitter;
        this.youtubeButton = youtubeButton;
        this.linkedinButton = linkedinButton;
        this.legalOptions = legalOptions;
        this.gameItem = gameItem;
        this.gl05Vertical = gl05Vertical;
        this.gl15Vertical = gl15Vertical;
        this.gl50Horizontal = gl50Horizontal;
        this.gl50Vertical = gl50Vertical;
        this.gl80Horizontal = gl80Horizontal;
        this.gl95Vertical = gl95Vertical;
        this.logo = logo;
        this.loyaltyItem = loyaltyItem;
        this.drawerNavBinding = drawerNavBinding;
        this.accountItem = accountItem;
        this.trackerItem = trackerItem;
        this.phoneButton = phoneButton;
        this.phoneTitle = phoneTitle;
        this.profileItem = profileItem;
        this.socialContainer = socialContainer;
        this.tuneTitle = tuneTitle;
        // This view is resolved from root here rather than passed in. findViewById returns the
        // first match in the tree, or null when the layout has no view with this id, so code that
        // uses this field has to allow for null.
        this.deliveryBanner = root.findViewById(dominos.main.R.id.deliveryBanner);
    }
}
