/*
 * Holds the TabLayout and ViewPager2 of fragment_profile in public final fields, set by a concrete
 * subclass through the protected constructor. The static inflate methods create that subclass from
 * the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dominos.main.R;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ProfileFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component result is unused, and inflateInternal receives null; callers of
        // inflateInternal may pass their own.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

}
