/*
 * Exposes the views of the fragment_menu layout as sixteen public final fields, among them a tab
 * strip with a ViewPager2, a fragment container, a promo card and filter controls. One field holds
 * a nested binding rather than a View. The protected constructor takes every reference from a
 * subclass. The inflate overloads build the binding by inflating that layout, and the shorter form
 * passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class MenuFragmentBinding extends ViewDataBinding {

    protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderActionBinding appBar
        , androidx.appcompat.widget.AppCompatImageView logo
        , androidx.constraintlayout.widget.ConstraintLayout header
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , androidx.appcompat.widget.AppCompatTextView title
        , android.widget.FrameLayout filterButton
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingFilterButton
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , androidx.constraintlayout.widget.ConstraintLayout bottomBar
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , com.google.android.material.card.MaterialCardView promoCard
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.textview.MaterialTextView subtitle
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        // Sixteen fields are set once here. Several parameters share a type, so reordering them
        // still compiles but wires the wrong view: fab and floatingFilterButton, the three ConstraintLayouts
        // header, bottomBar and contentLayout, and the two guidelines.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.logo = logo;
        this.header = header;
        this.fab = fab;
        this.title = title;
        this.filterButton = filterButton;
        this.floatingFilterButton = floatingFilterButton;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.bottomBar = bottomBar;
        this.fragmentContainer = fragmentContainer;
        this.promoCard = promoCard;
        this.contentLayout = contentLayout;
        this.subtitle = subtitle;
        this.tabs = tabs;
        this.pager = pager;
    }
    /**
     * A nested OrderActionBinding rather than a View; the app bar's views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final OrderActionBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Typed as FrameLayout even though floatingFilterButton is a FloatingActionButton, so
     * button-specific methods cannot be called through this field.
     */
    @NonNull
    public final android.widget.FrameLayout filterButton;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingFilterButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    /**
     * bottomBar, header and contentLayout are all ConstraintLayout fields, and only their names
     * tell them apart.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
    /**
     * A FragmentContainerView hosts fragments placed by a FragmentManager; this binding only hands
     * out the reference.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView promoCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    /**
     * The TabLayout and the ViewPager2 below are separate fields, and nothing in this class
     * connects them.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * Forwards to the four-argument inflate with a null component.
     */
    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * With attachToRoot false, the caller receives the unattached tree and can return getRoot()
     * itself. The cast throws ClassCastException if fragment_menu is bound to another class.
     */
    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }
}
