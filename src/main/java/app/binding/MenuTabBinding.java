/*
 * Holds the guideline, icon and label views of the view_menu_tab layout. The inflate overloads
 * build the layout and return its binding cast to this type, and a subclass hands the three views
 * to the protected constructor, which stores them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class MenuTabBinding extends ViewDataBinding {
    
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView label;

    protected MenuTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.icon = icon;
        this.label = label;
    }

    /**
     * Delegates with a null component, so no custom DataBindingComponent is used.
     */
    public static MenuTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates view_menu_tab under root and attaches it only if attachToRoot is true. The cast
     * holds only if that layout's binding extends this class.
     */
    public static MenuTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MenuTabBinding) inflateInternal(inflater, R.layout.view_menu_tab, root, attachToRoot, component);
    }
}
