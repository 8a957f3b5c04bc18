/*
 * Base binding for a page with a header and a web view. The header holds a save switch with its
 * title, a cancel button and a guideline, and an included progress layout sits alongside them. A
 * subclass constructor supplies every view, and each is stored once in a public final field.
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

public abstract class PageHeaderBinding extends ViewDataBinding {
  public final Guideline guidelineH10;

  public final AppCompatImageButton cancelButton;

  public final ConstraintLayout headerContainer;

  /**
   * A nested binding for the included progress layout, not a view; its own views are reached
   * through it.
   */
  public final ProgressLayoutBinding layoutProgress;

  public final MaterialTextView saveTitle;

  public final SwitchMaterial switchSave;

  public final WebView webview;

  /**
   * The last four parameters are assigned in order to layoutProgress, saveTitle, switchSave and
   * webview.
   */
  protected PageHeaderBinding(Object paramObject, View paramView, int paramInt, Guideline guidelineH10, AppCompatImageButton cancelButton, ConstraintLayout headerContainer, ProgressLayoutBinding paramProgressLayoutBinding, MaterialTextView paramMaterialTextView, SwitchMaterial paramSwitchMaterial, WebView paramWebView) {
    super(paramObject, paramView, paramInt);
    this.guidelineH10 = guidelineH10;
    this.cancelButton = cancelButton;
    this.headerContainer = headerContainer;
    layoutProgress = paramProgressLayoutBinding;
    saveTitle = paramMaterialTextView;
    switchSave = paramSwitchMaterial;
    webview = paramWebView;
  }
}
