/*
 * Binds the sign-in layout to its SignInFragmentBinding superclass and owns an included
 * progress-layout binding. mapBindings fills 29 slots: slot 1 holds the ProgressLayoutBinding
 * created for the included layout_progress, slots 2 to 28 hold views found by id, and slot 0 is
 * passed as a ConstraintLayout. The nested binding shares this binding's cycle: invalidateAll
 * invalidates it too, hasPendingBindings asks it when this binding is clean, and executeBindings
 * runs its pending bindings after clearing mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SignInBinding2 extends SignInFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read by executeBindings, hasPendingBindings and invalidateAll without null checks, so slot 1
     * must hold the included binding.
     */
    private final ProgressLayoutBinding progressLayout;

    private long mDirtyFlags = -1L;

    static {
        // The size 29 must match the slot count given to mapBindings. setIncludes on view 0
        // declares one include tagged layout_progress whose binding lands in slot 1, which is why
        // the id slots start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_10_vertical, 2);
        sViewsWithIds.put(R.id.gl_90_vertical, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.backButtonImage, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.headerTitle, 7);
        sViewsWithIds.put(R.id.headerCancelButton, 8);
        sViewsWithIds.put(R.id.nestedContainer, 9);
        sViewsWithIds.put(R.id.scrollContainer, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.gl_50_vertical, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.socialTitle, 14);
        sViewsWithIds.put(R.id.socialFacebookButton, 15);
        sViewsWithIds.put(R.id.socialGoogleButton, 16);
        sViewsWithIds.put(R.id.socialWindowsButton, 17);
        sViewsWithIds.put(R.id.socialAppleButton, 18);
        sViewsWithIds.put(R.id.credentialsTitle, 19);
        sViewsWithIds.put(R.id.userNameInput, 20);
        sViewsWithIds.put(R.id.userNameEdt, 21);
        sViewsWithIds.put(R.id.passwordInput, 22);
        sViewsWithIds.put(R.id.passwordEdt, 23);
        sViewsWithIds.put(R.id.forgotPassword, 24);
        sViewsWithIds.put(R.id.signInButton, 25);
        sViewsWithIds.put(R.id.terms, 26);
        sViewsWithIds.put(R.id.signUpTitle, 27);
        sViewsWithIds.put(R.id.signUp, 28);
    }

    public SignInBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private SignInBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. Slot 5 backButtonImage is
        // cast to AppCompatImageButton and slot 24 forgotPassword to MaterialTextView, so the
        // layout's widget types must match these casts or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (AppCompatImageButton) bindings[5], (MaterialTextView) bindings[19], (MaterialTextView) bindings[24], null, (Guideline) bindings[2], (Guideline) bindings[12], (Guideline) bindings[3], null, (MaterialButton) bindings[8], (MaterialTextView) bindings[7], (AppCompatImageView) bindings[13], (FragmentContainerView) bindings[9], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[23], (TextInputLayout) bindings[22], (ConstraintLayout) bindings[10], (NestedScrollView) bindings[11], (MaterialButton) bindings[25], (MaterialTextView) bindings[28], (MaterialTextView) bindings[27], (MaterialButton) bindings[18], (MaterialButton) bindings[15], (MaterialButton) bindings[16], (MaterialTextView) bindings[14], (MaterialButton) bindings[17], (AppCompatSpinner) bindings[6], (MaterialTextView) bindings[26], (TextInputEditText) bindings[21], (TextInputLayout) bindings[20]);
        this.progressLayout = (ProgressLayoutBinding) bindings[1];
        // Registers the child as contained, so its rebind requests are forwarded to this binding.
        setContainedBinding(this.progressLayout);
        this.formContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flushes the included binding in the same pass, so one executePendingBindings on this
        // binding updates both.
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0, so the answer then depends on the
        // included binding alone.
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the child before requesting the rebind, so the pass that follows finds it
        // dirty too.
        this.progressLayout.invalidateAll();
        requestRebind();
    }

}
