/*
 * Concrete binding for the wheel game screen: pin, logo and wheel images, code input, and spin,
 * code and terms buttons. It maps 15 view slots and passes 14 of them to the parent constructor,
 * keeping the root layout privately. It has no includes or expressions. Its only work is one dirty
 * bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dominos.main.R;

public class SpinWheelBinding extends GameFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, guarded by synchronization on this binding.
     */
    private long dirtyFlags;
    /**
     * Root layout in slot 0, held here because the parent constructor has no parameter for it.
     */
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.gl_05_horizontal, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.gl_01_horizontal, 5);
        sViewsWithIds.put(R.id.imagePin, 6);
        sViewsWithIds.put(R.id.logoWheelImage, 7);
        sViewsWithIds.put(R.id.wheelImage, 8);
        sViewsWithIds.put(R.id.gameCardView, 9);
        sViewsWithIds.put(R.id.codeInput, 10);
        sViewsWithIds.put(R.id.codeEdt, 11);
        sViewsWithIds.put(R.id.spinButton, 12);
        sViewsWithIds.put(R.id.codeButton, 13);
        sViewsWithIds.put(R.id.termsOfUSeButton, 14);
    }

    public SpinWheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: root 0 plus the 14 id views in slots 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SpinWheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 0 local fields. Argument order follows the parent constructor, not slot order. For
        // example, slot 13 goes first and slot 8 goes last, so reordering either list means
        // matching the other.
        super(bindingComponent, root, 0, (AppCompatCheckedTextView) objs[13], (TextInputEditText) objs[11], (TextInputLayout) objs[10], (MaterialCardView) objs[9], (Guideline) objs[5], (Guideline) objs[3], (Guideline) objs[1], (Guideline) objs[2], (AppCompatImageView) objs[6], (AppCompatImageView) objs[7], (NestedScrollView) objs[4], (MaterialButton) objs[12], (AppCompatCheckedTextView) objs[14], (AppCompatImageView) objs[8]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objs[0];
        // Clears the root's mapping tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the -1 set just before to bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so rebinding only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll until executeBindings runs.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 1 is the only flag, and it marks a full rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
