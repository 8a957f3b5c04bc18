/*
 * Binds the privacy settings screen: a title, card, consent progress bar, consent list and delete
 * button inside a ConstraintLayout root, through ProgressRecyclerBinding's fields. mapBindings
 * fills six slots. This binding passes the root in slot 0 to the superclass as rootLayout instead
 * of keeping its own root field. The single dirty flag marks whether a bind pass is still due.
 */
package app.binding;

import android.view.View;

import dominos.main.R;

public class PrivacySettingsBindingImpl extends ProgressRecyclerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.privacySettingsTitle, 1);
        viewIds.put(R.id.privacySettingsCardView, 2);
        viewIds.put(R.id.consentProgress, 3);
        viewIds.put(R.id.consentRecycler, 4);
        viewIds.put(R.id.deleteButton, 5);
    }
    private long mDirtyFlags = -1L;

    public PrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root at 0 and five ID-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private PrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first, so the superclass field receives the root view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the root's binding tag through the superclass field, which the super call has
        // just set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag and schedules executeBindings, which only clears it again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
