package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dominos.main.R;

/**
 * binding
 */
public class ProfileInfoButtonBinding extends ProfileInfoItemBinding {

    // ◇【変数·SparseIntArray】
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // ◇【内部変数】
    private long mDirtyFlags = -1L;

    // ◇【プロパティ】
    private final ConstraintLayout mRootLayout;

    // ◇【イニシャライザ】
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ProfileInfoButtonBinding.sViewsWithIds.put(R.id.profileInfoButton, 1);
    }


    public ProfileInfoButtonBinding(final DataBindingComponent component, final View view) {
        // Two slots: the root at 0 and profileInfoButton at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, ProfileInfoButtonBinding.sIncludes, ProfileInfoButtonBinding.sViewsWithIds));
    }


    private ProfileInfoButtonBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[1]);
        mRootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only clears the dirty flags.
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, when the flags are -1, until the first executeBindings.
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Any nonzero bit is enough for hasPendingBindings to report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
