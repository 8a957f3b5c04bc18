/*
 * Binds the sign-up screen layout and passes every view to SignupConsentBinding. The views are
 * guidelines, a bottom sheet container, a loyalty section with logo, title and referral code
 * input, a consent title and RecyclerView, a continue button, a title and a sign-in text. The
 * public constructor maps them into 15 slots, and the private one casts each slot into the
 * parent's parameter order. dirtyFlags, guarded by this object's lock, records pending work, and
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SignUpBinding extends SignupConsentBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 14. Slot 0 is the root, which gives the 15 slots requested from
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.bottomSheet, 3);
        sViewsWithIds.put(R.id.gl_50_vertical, 4);
        sViewsWithIds.put(R.id.loyaltyContainer, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.loyaltyTitle, 7);
        sViewsWithIds.put(R.id.refCodeInput, 8);
        sViewsWithIds.put(R.id.refCodeEdt, 9);
        sViewsWithIds.put(R.id.consentTitle, 10);
        sViewsWithIds.put(R.id.consentRecycler, 11);
        sViewsWithIds.put(R.id.continueButton, 12);
        sViewsWithIds.put(R.id.signUpTitle, 13);
        sViewsWithIds.put(R.id.signIn, 14);
    }

    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout4;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent, not slot order. Slot 3, the bottomSheet, comes
        // first, and refCodeEdt in slot 9 is passed before its input layout in slot 8.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (RecyclerView) bindings[11], (MaterialTextView) bindings[10], (MaterialButton) bindings[12], (Guideline) bindings[1], (Guideline) bindings[4], (Guideline) bindings[2], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[5], (MaterialTextView) bindings[7], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8], (MaterialTextView) bindings[14], (MaterialTextView) bindings[13]);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view once mapping is done.
        this.rootLayout4.setTag(null);

        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings() reports pending until executeBindings() runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
