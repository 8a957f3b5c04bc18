/*
 * Holds references to a settings screen: a back button, a container, a save title and switch, a
 * WebView and an included progress layout exposed as a ProgressLayoutBinding. A concrete subclass
 * sets every field once through the protected constructor. Unlike the other abstract bindings
 * here, it defines no inflate helper.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class WebSettingsBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout container;
    /**
     * A nested binding rather than a view, so its views are reached through
     * ProgressLayoutBinding's own fields.
     */
    public final ProgressLayoutBinding spinnerInclude;
    public final MaterialTextView saveTitle;
    public final SwitchMaterial switchSave;
    public final WebView webView;

    protected WebSettingsBinding(Object bindingComponent, View rootView, int localFieldCount,
                                 Guideline guideline, AppCompatImageButton backButton, ConstraintLayout container,
                                 ProgressLayoutBinding spinnerInclude, MaterialTextView saveTitle,
                                 SwitchMaterial switchSave, WebView webView) {
        super(bindingComponent, rootView, localFieldCount);
        
        this.guideline = guideline;
        this.backButton = backButton;
        this.container = container;
        this.spinnerInclude = spinnerInclude;
        this.saveTitle = saveTitle;
        this.switchSave = switchSave;
        this.webView = webView;
    }
}
