/*
 * Binds a ConstraintLayout row holding two text views, country name and country code, to the
 * CountryCodeItemBinding fields. Construction maps the views into a three-slot array, passes them
 * up, tags the root and marks the binding dirty. There are no expressions, so executeBindings only
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dominos.main.R;

public class CountryCodeItemBinding2 extends CountryCodeItemBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryNameTitle, 1);
        // With countryNameTitle at 1 and countryCodeTitle at 2, the constructor passes slot 2
        // before slot 1. Both are AppCompatTextView, so a mistaken order compiles and swaps the
        // two.
        sViewsWithIds.put(R.id.countryCodeTitle, 2);
    }
    // pending rebind flags, all set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public CountryCodeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryCodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        // views
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            // Any nonzero value counts: the initial -1 and the 0x1 set by invalidateAll both
            // report pending until executeBindings zeroes it.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
