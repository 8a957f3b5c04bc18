/*
 * Binds the email verification layout: header views, a scroll view, a bottom sheet, email texts
 * and icons, an info card and the open-email and resend controls. The public constructor maps
 * nineteen slots from the root, keeps the root ConstraintLayout here and passes the other eighteen
 * views to FragmentVerificationBinding. No variables or observables are bound, so the dirty flag
 * only records that a rebind was requested, and executeBindings clears it without writing to any
 * view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dominos.main.R;

public class EmailVerificationBinding extends FragmentVerificationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 come from these ids and slot 0 is the root, which is why mapBindings is
        // given 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.headerCancelButton, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.bottomSheet, 6);
        sViewsWithIds.put(R.id.gl_50_vertical, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.verificationTitle, 9);
        sViewsWithIds.put(R.id.emailIcon, 10);
        sViewsWithIds.put(R.id.emailTitle, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.infoCard, 13);
        sViewsWithIds.put(R.id.iconInfo, 14);
        sViewsWithIds.put(R.id.openEmailButton, 15);
        sViewsWithIds.put(R.id.emailDetailsTitle, 16);
        sViewsWithIds.put(R.id.resendTitle, 17);
        sViewsWithIds.put(R.id.resendNow, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    private long mDirtyFlags = -1L;

    public EmailVerificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private EmailVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not slot numbers: bottomSheet (slot 6) comes
        // first and the guidelines 1, 7 and 2 sit together. Moving an id to another slot means
        // changing the matching index here as well, or a view of the wrong type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping; setRootTag then ties the root view to this
        // binding.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
