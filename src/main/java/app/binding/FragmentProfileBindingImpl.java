/*
 * Binds the profile info layout and exposes it as a ProfileInfoBinding. The layout holds a scroll
 * view and container, five guidelines, a title, six image views in a row, a stores title and image
 * button, a pages recycler, an allergens button, a contact title and a phone image. mapBindings
 * fills a 21-slot array, where slot 0 is the root constraint layout kept privately and slots 1 to
 * 20 come from sViewsWithIds. The constructor passes those slots to the superclass in its
 * parameter order and then marks itself dirty, and executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class FragmentProfileBindingImpl extends ProfileInfoBinding {

    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 20 in layout order, and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.gl_10_vertical, 3);
        sViewsWithIds.put(R.id.gl_50_vertical, 4);
        sViewsWithIds.put(R.id.gl_95_vertical, 5);
        sViewsWithIds.put(R.id.gl_30_horizontal, 6);
        sViewsWithIds.put(R.id.gl_85_horizontal, 7);
        sViewsWithIds.put(R.id.tuneTitle, 8);
        sViewsWithIds.put(R.id.profileInfoFacebook, 9);
        sViewsWithIds.put(R.id.profileInfoTwitter, 10);
        sViewsWithIds.put(R.id.profileInfoInstagram, 11);
        sViewsWithIds.put(R.id.drawerlinked, 12);
        sViewsWithIds.put(R.id.drawerTikTok, 13);
        sViewsWithIds.put(R.id.drawerYoutube, 14);
        sViewsWithIds.put(R.id.storesTitle, 15);
        sViewsWithIds.put(R.id.storesImage, 16);
        sViewsWithIds.put(R.id.profileInfoPagesRecycler, 17);
        sViewsWithIds.put(R.id.allergensButton, 18);
        sViewsWithIds.put(R.id.contactsUsTitle, 19);
        sViewsWithIds.put(R.id.phone, 20);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the highest id slot (20) plus one, so adding an id to the table also means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // 0 local fields means no observable variables. The bare null fills a superclass parameter
        // that has no view in this layout, so that ProfileInfoBinding field is always null for
        // this implementation and any code that reads it must handle null. The other arguments
        // follow parameter order rather than slot order: 18, 19, 2, 13 and onward.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // The root is taken from slot 0 by position, because it has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 is the single flag that marks the pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
