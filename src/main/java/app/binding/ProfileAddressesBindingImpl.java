/*
 * Binds the profile addresses screen through ProfileAddressesBinding's fields: an address
 * recycler, an empty-state container with title, image, arrow and hint text, an add button and
 * three guidelines. mapBindings fills 11 slots. The private constructor passes ten of them to the
 * superclass and null for two view arguments that have no view in this layout. The root in slot 0
 * is kept here. No expressions are bound, so the dirty flag only tracks one pending bind pass.
 */
package app.binding;

import android.view.View;

import dominos.main.R;

public class ProfileAddressesBindingImpl extends ProfileAddressesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.gl_05_vertical, 1);
        viewIds.put(R.id.gl_95_vertical, 2);
        viewIds.put(R.id.gl_85_horizontal, 3);
        viewIds.put(R.id.profileNoAddressesContainer, 4);
        viewIds.put(R.id.noAddressesTitle, 5);
        viewIds.put(R.id.emptyAddressImage, 6);
        viewIds.put(R.id.addAddressesHere, 7);
        viewIds.put(R.id.arrowAddressImage, 8);
        viewIds.put(R.id.profileAddressesRecycler, 9);
        viewIds.put(R.id.addNewAddressButton, 10);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ProfileAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots: the root at 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ProfileAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sixth and eighth arguments are null, so no view is supplied for them from this
        // layout. The arguments around them are the gl_05_vertical, gl_85_horizontal and
        // gl_95_vertical guidelines in slots 1, 3 and 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.root.setTag(null);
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
            // Sets the single flag and queues a bind pass.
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
