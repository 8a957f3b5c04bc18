/*
 * Holds typed references to the floating button, loading indicator and web view of the
 * bottom-sheet web view layout. It offers two static helpers that inflate that layout straight
 * into this binding type. inflate forwards to inflateWith, and inflateWith asks the data binding
 * library to inflate the layout and build its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dominos.main.R;

public abstract class BottomSheetWebViewBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ContentLoadingProgressBar progressBar;
    public final WebView webView;

    protected BottomSheetWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, ContentLoadingProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * The layout id is fixed, so the library picks the binding class for it, and the cast assumes
     * that class extends this type. As with LayoutInflater, attachToRoot only takes effect when
     * root is non-null.
     */
    public static BottomSheetWebViewBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BottomSheetWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_web_view, root, attachToRoot, component);
    }

    /**
     * Entry point for callers with no binding component; inflateWith receives null for it.
     */
    public static BottomSheetWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }
}
