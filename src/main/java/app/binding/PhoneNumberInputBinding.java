/*
 * Binds a layout of seventeen views with no binding expressions. mapBindings puts the root
 * constraint layout in slot 0 and fills slots 1 to 16 from the id table. The private constructor
 * forwards slots 1 to 16 to the parent. mDirtyFlags is the only state: invalidateAll, which the
 * constructor calls, sets it; executeBindings clears it; hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * binding
 */
public class PhoneNumberInputBinding extends UpdateProfileBinding {

    // ◇【変数·SparseIntArray】
    private static final SparseIntArray sViewsWithIds;
    /**
     * sIncludes is null because no included layouts are mapped, so sViewsWithIds alone assigns
     * slots. An added id would take slot 17, and the count passed to mapBindings would become 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // ◇【内部変数】
    private long mDirtyFlags = -1L;

    // ◇【プロパティ】
    private final ConstraintLayout mRootLayout;

    // ◇【イニシャライザ】
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.gl_05_vertical, 1);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.gl_95_vertical, 2);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.title, 3);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.headerCancelButton, 4);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.countryCodeInput, 5);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.countryCodeButton, 6);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.linearContainer, 7);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.countryCodeContainer, 8);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.countryCodeTitle, 9);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.phoneInput, 10);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.phoneEdt, 11);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.mobilePhoneText, 12);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.emptyInput, 13);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.emptyEdt, 14);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.cancelButton, 15);
        PhoneNumberInputBinding.sViewsWithIds.put(R.id.acceptButton, 16);
    }

    public PhoneNumberInputBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, PhoneNumberInputBinding.sIncludes, PhoneNumberInputBinding.sViewsWithIds));
    }


    private PhoneNumberInputBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The parent receives views in alphabetical order of their ids rather than slot order. For
        // example, acceptButton (slot 16) comes first, cancelButton (15) second and title (3)
        // last. The 0 declares no local fields.
        super(bindingComponent, root, 0, (MaterialButton)bindings[16], (MaterialButton)bindings[15], (AppCompatButton)bindings[6], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[5], (MaterialTextView)bindings[9], (TextInputEditText)bindings[14], (TextInputLayout)bindings[13], (Guideline)bindings[1], (Guideline)bindings[2], (MaterialButton)bindings[4], (LinearLayout)bindings[7], (TextView)bindings[12], (TextInputEditText)bindings[11], (TextInputLayout)bindings[10], (MaterialTextView)bindings[3]);
        mRootLayout = (ConstraintLayout)bindings[0];
        // The root's tag is reset after mapping, then setRootTag records this binding on the root
        // view.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags start at -1, so this reports pending until the first executeBindings.
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // With no local fields declared, the lowest bit serves as the invalidate-all flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
