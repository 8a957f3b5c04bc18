/*
 * Binds a MaterialCardView item showing points and date values with their titles and a middle
 * guideline, exposed through LoyaltyHistoryItemBinding's fields. mapBindings fills six slots;
 * slots 1 to 5 go to the superclass, and the card in slot 0 is kept as mboundView0. With no bound
 * expressions, invalidateAll just sets a flag and schedules a pass that clears it.
 */
package app.binding;

import android.view.View;

import dominos.main.R;

public class PointsDateCardBindingImpl extends LoyaltyHistoryItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.gl_50_vertical, 1);
        viewIds.put(R.id.pointsValue, 2);
        viewIds.put(R.id.pointsTitle, 3);
        viewIds.put(R.id.dateValue, 4);
        viewIds.put(R.id.dateTitle, 5);
    }
    private long mDirtyFlags = -1L;
    /**
     * The card root, held here so its binding tag can be cleared.
     */
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public PointsDateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the card at 0 and the five ID-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private PointsDateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is date title, date value, guideline, points title, points value,
        // so slots are passed as 5, 4, 1, 3, 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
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
            // 0x1 is the only flag used here.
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
