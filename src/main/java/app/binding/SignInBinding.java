/*
 * Binds a sign-in screen layout whose root includes layout_progress. That include is wrapped as a
 * ProgressLayoutBinding and kept privately, apart from the views handed to SignInFragmentBinding.
 * The public constructor maps 29 slots; the private one casts them into the superclass, links the
 * progress binding as a contained binding and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flag and then on the progress
 * binding, so rebinding the screen also rebinds the progress view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SignInBinding extends SignInFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 in setIncludes means the root itself hosts the layout_progress include, whose
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0
            , new String[] {"layout_progress"}
            , new int[] {1}
            , new int[] {R.layout.layout_progress});
        // The 27 IDs take slots 2 to 28, after the root (0) and the included progress binding (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 2);
        sViewsWithIds.put(R.id.gl_95_vertical, 3);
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
    /**
     * The included binding from slot 1; it is held here rather than passed to the superclass.
     */
    private final ProgressLayoutBinding progressBinding;
    private long mDirtyFlags = -1L;

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is one root slot, plus one include slot, plus the 27 mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order. Slot 0, the root, is
        // itself one of the arguments, so there is no separate mRoot field. Two positions receive
        // null instead of a view.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (AppCompatImageButton) bindings[5]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[24]
            , (Guideline) bindings[2]
            , null
            , (Guideline) bindings[12]
            , null
            , (Guideline) bindings[3]
            , (MaterialButton) bindings[8]
            , (MaterialTextView) bindings[7]
            , (AppCompatImageView) bindings[13]
            , (FragmentContainerView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[23]
            , (TextInputLayout) bindings[22]
            , (ConstraintLayout) bindings[10]
            , (NestedScrollView) bindings[11]
            , (MaterialButton) bindings[25]
            , (MaterialTextView) bindings[28]
            , (MaterialTextView) bindings[27]
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[16]
            , (MaterialTextView) bindings[14]
            , (MaterialButton) bindings[17]
            , (AppCompatSpinner) bindings[6]
            , (MaterialTextView) bindings[26]
            , (TextInputEditText) bindings[21]
            , (TextInputLayout) bindings[20]
            );
        // Linked before invalidateAll below, which calls into progressBinding and would fail if
        // the field were still unset.
        this.progressBinding = (ProgressLayoutBinding) bindings[1];
        this.setContainedBinding(progressBinding);
        // Clears the tag left on the inherited formContainer view; setRootTag then tags the root
        // view with this binding.
        this.formContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the progress binding's pending work; this binding has no expressions of its own.
        executeBindingsOn(progressBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Dirties the child as well, so the rebind requested next also refreshes the progress
        // view.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child keeps this binding reported as pending even when its own
        // flags are zero.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
