/*
 * Holds the progress bar and WebView of the fragment_web_view layout. The inflate overloads build
 * the layout and return its binding cast to this type, and a subclass passes both views to the
 * protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
    
    public final androidx.core.widget.ContentLoadingProgressBar progress;
    public final android.webkit.WebView webView;

    protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar progress
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * Delegates with a null component.
     */
    public static WebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates fragment_web_view under root and attaches it only when attachToRoot is true.
     */
    public static WebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WebViewFragmentBinding) inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
    }
}
