/*
 * Concrete binding for the WebDialogBinding layout. mapBindings fills nine slots: 0 with the root
 * constraint layout and 1 to 8 from the id table. The private constructor passes slots 1 to 8 to
 * the parent. There are no binding expressions, so mDirtyFlags alone tracks pending work between
 * invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * binding
 */
public class WebDialogBackBinding extends WebDialogBinding {

    // ◇【変数·SparseIntArray】
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eight ids occupy slots 1 to 8, and slot 0 is the root, giving mapBindings a count of 9.
     */
    private static final SparseIntArray sViewsWithIds;

    // ◇【内部変数】
    private long mDirtyFlags = -1L;

    // ◇【プロパティ】
    private final ConstraintLayout rootLayout;

    // ◇【イニシャライザ】
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WebDialogBackBinding.sViewsWithIds.put(R.id.gl_05_vertical, 1);
        WebDialogBackBinding.sViewsWithIds.put(R.id.gl_95_vertical, 2);
        WebDialogBackBinding.sViewsWithIds.put(R.id.gl_30_horizontal, 3);
        WebDialogBackBinding.sViewsWithIds.put(R.id.gl_75_horizontal, 4);
        WebDialogBackBinding.sViewsWithIds.put(R.id.backButton, 5);
        WebDialogBackBinding.sViewsWithIds.put(R.id.headerTitle, 6);
        WebDialogBackBinding.sViewsWithIds.put(R.id.headerCancelButton, 7);
        WebDialogBackBinding.sViewsWithIds.put(R.id.webview, 8);
    }


    public WebDialogBackBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, WebDialogBackBinding.sIncludes, WebDialogBackBinding.sViewsWithIds));
    }


    private WebDialogBackBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The guidelines go in as 05, 30, 75, 95 to match WebDialogBinding's parameters, so the
        // slots are passed as 1, 3, 4, 2. Passing them in slot order would put gl_95_vertical
        // (slot 2) into guideline30Horizontal.
        super(bindingComponent, root, 0, (AppCompatImageButton)bindings[5], (Guideline)bindings[1], (Guideline)bindings[3], (Guideline)bindings[4], (Guideline)bindings[2], (MaterialButton)bindings[7], (MaterialTextView)bindings[6], (WebView)bindings[8]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called after the field initializer has set mDirtyFlags to -1, so the flags end at 0x1.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields declared, the lowest bit is the invalidate-all flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
