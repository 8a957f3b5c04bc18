/*
 * Holds the title, subtitle and value texts of one item_list_tracker row. The inflate overloads
 * build the row and return its binding cast to this type, and a subclass gives the three text
 * views to the protected constructor, which stores them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class TrackerListItemBinding extends ViewDataBinding {
    
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView valueText;

    protected TrackerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Delegates with a null component.
     */
    public static TrackerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates item_list_tracker under root and attaches it only when attachToRoot is true. The
     * cast requires that layout's binding to extend this class.
     */
    public static TrackerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TrackerListItemBinding) inflateInternal(inflater, R.layout.item_list_tracker, root, attachToRoot, component);
    }
}
