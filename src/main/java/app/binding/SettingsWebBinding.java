/*
 * Declares view references for a settings layout with a web view, a switch, a text view, an image
 * button, a guideline, a container and a ProgressLayoutBinding field. A concrete subclass calls
 * the protected constructor once with the mapped views, and the constructor stores each one in a
 * final field; localFieldCount goes unchanged to ViewDataBinding.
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

public abstract class SettingsWebBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final AppCompatImageButton appCompatImageButton;

    public final ConstraintLayout constraintLayout;

    public final ProgressLayoutBinding progressLayoutBinding;

    public final MaterialTextView materialTextView;

    public final SwitchMaterial switchMaterial;

    public final WebView webView;

    /**
     * Each parameter is stored in the field of the same name, and nothing here checks for null.
     */
    protected SettingsWebBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, ProgressLayoutBinding progressLayoutBinding, MaterialTextView materialTextView, SwitchMaterial switchMaterial, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.appCompatImageButton = appCompatImageButton;
        this.constraintLayout = constraintLayout;
        this.progressLayoutBinding = progressLayoutBinding;
        this.materialTextView = materialTextView;
        this.switchMaterial = switchMaterial;
        this.webView = webView;
    }
}
