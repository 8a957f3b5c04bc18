/*
 * Declares public, final views for a layout with a back button, a cancel button, a title, a web
 * view and four guidelines, two vertical and two horizontal. Static factories inflate that layout.
 * A subclass supplies the views once through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * binding
 */
abstract public class WebDialogBinding extends ViewDataBinding {

    // ◇【変数】
    public final AppCompatImageButton backButton;

    public final MaterialButton headerCancelButton;
    public final MaterialTextView headerTitle;

    public final WebView webview;

    public final Guideline guideline05Vertical;
    public final Guideline guideline30Horizontal;
    public final Guideline guideline75Horizontal;
    public final Guideline guideline95Vertical;

    // ◇【実装】
    protected WebDialogBinding(final Object component, final View view, final int field,
                               final AppCompatImageButton backButton, final Guideline guideline05Vertical, final Guideline guideline30Horizontal,
                               final Guideline guideline75Horizontal, final Guideline guideline95Vertical, final MaterialButton headerCancelButton,
                               final MaterialTextView headerTitle, final WebView webview) {
        // Each view lands in the field named by its parameter. The guideline parameters come in
        // the order 05 vertical, 30 horizontal, 75 horizontal, 95 vertical, so a subclass must
        // pass them in that sequence.
        super(component, view, field);
        this.backButton = backButton;
        this.guideline05Vertical = guideline05Vertical;
        this.guideline95Vertical = guideline95Vertical;
        this.guideline30Horizontal = guideline30Horizontal;
        this.guideline75Horizontal = guideline75Horizontal;
        this.headerCancelButton = headerCancelButton;
        this.headerTitle = headerTitle;
        this.webview = webview;
    }


    public static WebDialogBinding inflate(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no DataBindingComponent reaches the binding.
        return inflate(inflater, container, attachToParent, null);
    }


    public static WebDialogBinding inflate(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent, final Object component) {
        // As with LayoutInflater, a true attachToParent adds the inflated root to container. The
        // result type is inferred from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_dialog, container, attachToParent, component);
    }


}
