/*
 * Binds the sign-up layout and its included progress layout: mapBindings fills 38 slots, with slot
 * 0 the root, slot 1 the progress include and slots 2 to 37 the mapped ids. The constructor passes
 * those 36 mapped views plus two nulls to FragmentSignUpBinding. The progress binding is kept in
 * its own field and is forwarded on each invalidate, execute and pending check after this
 * binding's dirtyFlags is handled. dirtyFlags is the only state here, read and written under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SignUpBinding2 extends FragmentSignUpBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(38);
    private static final SparseIntArray viewsIdMap;

    static {
        // Slot 0 declares one include, layout_progress, which is bound into slot 1; the count 38
        // covers slots 0 through 37.
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        viewsIdMap = new SparseIntArray();
        // Ids take slots 2 to 37. For example, backButton is slot 6 and becomes the first super
        // argument, and backButtonImage is slot 7 and becomes the second.
        viewsIdMap.put(R.id.gl_05_vertical, 2);
        viewsIdMap.put(R.id.gl_95_vertical, 3);
        viewsIdMap.put(R.id.headerTitle, 4);
        viewsIdMap.put(R.id.headerCancelButton, 5);
        viewsIdMap.put(R.id.backButton, 6);
        viewsIdMap.put(R.id.backButtonImage, 7);
        viewsIdMap.put(R.id.nestedContainer, 8);
        viewsIdMap.put(R.id.scrollView, 9);
        viewsIdMap.put(R.id.bottomSheet, 10);
        viewsIdMap.put(R.id.gl_50_vertical, 11);
        viewsIdMap.put(R.id.logo, 12);
        viewsIdMap.put(R.id.socialTitle, 13);
        viewsIdMap.put(R.id.socialFacebookButton, 14);
        viewsIdMap.put(R.id.socialGoogleButton, 15);
        viewsIdMap.put(R.id.socialWindowsButton, 16);
        viewsIdMap.put(R.id.socialAppleButton, 17);
        viewsIdMap.put(R.id.credentialsTitle, 18);
        viewsIdMap.put(R.id.firstNameInput, 19);
        viewsIdMap.put(R.id.firstNameEdt, 20);
        viewsIdMap.put(R.id.lastNameInput, 21);
        viewsIdMap.put(R.id.lastNameEdt, 22);
        viewsIdMap.put(R.id.emailInput, 23);
        viewsIdMap.put(R.id.emailEdt, 24);
        viewsIdMap.put(R.id.birthdayInput, 25);
        viewsIdMap.put(R.id.birthdayEdt, 26);
        viewsIdMap.put(R.id.passwordInput, 27);
        viewsIdMap.put(R.id.passwordEdt, 28);
        viewsIdMap.put(R.id.passwordVerifyInput, 29);
        viewsIdMap.put(R.id.passwordVerifyEdt, 30);
        viewsIdMap.put(R.id.firstValidationText, 31);
        viewsIdMap.put(R.id.secondValidationText, 32);
        viewsIdMap.put(R.id.thirdValidationText, 33);
        viewsIdMap.put(R.id.continueButton, 34);
        viewsIdMap.put(R.id.terms, 35);
        viewsIdMap.put(R.id.signUpTitle, 36);
        viewsIdMap.put(R.id.signIn, 37);
    }

    private final ProgressLayoutBinding layoutProgressBinding;
    private final ConstraintLayout rootLayout12;
    private long dirtyFlags = -1L;

    public SignUpBinding2(DataBindingComponent bindingComponent, View root) {
        // The count must equal the highest slot, 37, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includes, viewsIdMap));
    }

    private SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two base positions receive null, so those fields stay null here and callers must check
        // them. The three validation texts in slots 31, 32 and 33 are AppCompatCheckedTextView and
        // sit far apart in the argument list, so any reordering of the base parameters means every
        // cast must be checked again.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[6],
                (AppCompatImageButton) bindings[7],
                (TextInputEditText) bindings[26],
                (TextInputLayout) bindings[25],
                (ConstraintLayout) bindings[10],
                (MaterialButton) bindings[34],
                (MaterialTextView) bindings[18],
                (TextInputEditText) bindings[24],
                (TextInputLayout) bindings[23],
                (TextInputEditText) bindings[20],
                (TextInputLayout) bindings[19],
                (AppCompatCheckedTextView) bindings[31],
                (Guideline) bindings[2],
                null,
                (Guideline) bindings[11],
                null,
                (Guideline) bindings[3],
                (MaterialButton) bindings[5],
                (MaterialTextView) bindings[4],
                (TextInputEditText) bindings[22],
                (TextInputLayout) bindings[21],
                (AppCompatImageView) bindings[12],
                (FragmentContainerView) bindings[8],
                (TextInputEditText) bindings[28],
                (TextInputLayout) bindings[27],
                (TextInputEditText) bindings[30],
                (TextInputLayout) bindings[29],
                (ScrollView) bindings[9],
                (AppCompatCheckedTextView) bindings[32],
                (MaterialTextView) bindings[37],
                (MaterialTextView) bindings[36],
                (MaterialButton) bindings[17],
                (MaterialButton) bindings[14],
                (MaterialButton) bindings[15],
                (MaterialTextView) bindings[13],
                (MaterialButton) bindings[16],
                (MaterialTextView) bindings[35],
                (AppCompatCheckedTextView) bindings[33]);
        this.layoutProgressBinding = (ProgressLayoutBinding) bindings[1];
        // Linking the child before invalidateAll makes its rebind requests go through this binding
        // from the first pass onward.
        this.setContainedBinding(this.layoutProgressBinding);
        this.rootLayout12 = (ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.setRootTag(root);
        // Must follow the assignment of layoutProgressBinding, which invalidateAll dereferences.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The sign-up layout has no expressions of its own, so this call flushes the included
        // progress binding in the same pass, after this binding's flag has been cleared.
        ViewDataBinding.executeBindingsOn(this.layoutProgressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The child is queried after the lock is released, so this binding's lock is never held
        // while the child is consulted.
        if (this.layoutProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The child is invalidated as well, so hasPendingBindings stays true through either path
        // until both bindings have executed.
        this.layoutProgressBinding.invalidateAll();
        this.requestRebind();
    }


}
