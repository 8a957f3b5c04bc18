/*
 * Binds a web view dialog built on a rounded-top card with a close button, a progress bar and a
 * web view. mapBindings fills four slots: slot 0, the card root, is kept privately and slots 1 to
 * 3 go to the superclass. No variables are bound, so mDirtyFlags only tracks whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

import dominos.main.R;

public class WebDialogBindingImpl extends BottomSheetWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order of these puts, and the constructor's casts depend on it.
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.webProgress, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    private long mDirtyFlags;
    private final RoundedTopMaterialCardView webCard;

    public WebDialogBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 4 slots: the root plus three ids.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
    }

    private WebDialogBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 0, (FloatingActionButton)paramArrayOfObject[1], (ContentLoadingProgressBar)paramArrayOfObject[2], (WebView)paramArrayOfObject[3]);
        this.mDirtyFlags = -1L;
        this.webCard = (RoundedTopMaterialCardView)paramArrayOfObject[0];
        // Clears the tag by which mapBindings found the card root; setRootTag then tags the root
        // view with this binding.
        this.webCard.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag first so that hasPendingBindings is true before the requested rebind
            // runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
