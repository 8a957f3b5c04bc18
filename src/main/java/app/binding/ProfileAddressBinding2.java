/*
 * Binds a profile address form that has no include: mapBindings fills 34 slots, with slot 0 the
 * root and slots 1 to 33 taken from the id map. The constructor passes all 33 mapped views to
 * AddressFormBaseBinding in that constructor's own order. Ten of the inputs arrive as a
 * TextInputLayout plus the TextInputEditText inside it, each on its own slot. dirtyFlags, under
 * the instance lock, is the only state, and it only marks whether a rebind pass is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public class ProfileAddressBinding2 extends AddressFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsIdMap;

    static {
        // Each id gets a fixed slot. For example, areaEdt maps to 16, so the view with that id
        // ends up in bindings[16] and becomes the first argument of the super call. Slot 0 is not
        // listed because mapBindings places the root there.
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.gl_05_vertical, 1);
        viewsIdMap.put(R.id.gl_95_vertical, 2);
        viewsIdMap.put(R.id.gl_85_horizontal, 3);
        viewsIdMap.put(R.id.scrollView, 4);
        viewsIdMap.put(R.id.bottomSheet, 5);
        viewsIdMap.put(R.id.gl_50_vertical, 6);
        viewsIdMap.put(R.id.nameInput, 7);
        viewsIdMap.put(R.id.nameInputEdt, 8);
        viewsIdMap.put(R.id.streetInput, 9);
        viewsIdMap.put(R.id.streetEdt, 10);
        viewsIdMap.put(R.id.numberInput, 11);
        viewsIdMap.put(R.id.numberEdt, 12);
        viewsIdMap.put(R.id.poCodeInput, 13);
        viewsIdMap.put(R.id.poCodeEdt, 14);
        viewsIdMap.put(R.id.areaInput, 15);
        viewsIdMap.put(R.id.areaEdt, 16);
        viewsIdMap.put(R.id.floorInput, 17);
        viewsIdMap.put(R.id.floorEdt, 18);
        viewsIdMap.put(R.id.blockInput, 19);
        viewsIdMap.put(R.id.blockEdt, 20);
        viewsIdMap.put(R.id.countryCodeInput, 21);
        viewsIdMap.put(R.id.countryCodeButton, 22);
        viewsIdMap.put(R.id.linearContainer, 23);
        viewsIdMap.put(R.id.countryCodeContainer, 24);
        viewsIdMap.put(R.id.countryCodeTitle, 25);
        viewsIdMap.put(R.id.phoneInput, 26);
        viewsIdMap.put(R.id.phoneEdt, 27);
        viewsIdMap.put(R.id.mobilePhoneText, 28);
        viewsIdMap.put(R.id.nameOfDoorBellInput, 29);
        viewsIdMap.put(R.id.nameOfDoorBellEdt, 30);
        viewsIdMap.put(R.id.deliveryInstructionsInput, 31);
        viewsIdMap.put(R.id.deliveryInstructionsEdt, 32);
        viewsIdMap.put(R.id.profileAddressButton, 33);
    }

    private final ConstraintLayout rootLayout11;
    private long dirtyFlags = -1L;

    public ProfileAddressBinding2(DataBindingComponent bindingComponent, View root) {
        // The count must cover the highest mapped index, 33, so it is that index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsIdMap));
    }

    private ProfileAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 16, areaEdt, comes first and slot 9 comes
        // last. countryCodeInput in slot 21 is cast to ConstraintLayout rather than
        // TextInputLayout, so each cast must match the view type in the layout or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[15],
                (TextInputEditText) bindings[20],
                (TextInputLayout) bindings[19],
                (ConstraintLayout) bindings[5],
                (AppCompatButton) bindings[22],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[21],
                (MaterialTextView) bindings[25],
                (TextInputEditText) bindings[32],
                (TextInputLayout) bindings[31],
                (TextInputEditText) bindings[18],
                (TextInputLayout) bindings[17],
                (Guideline) bindings[1],
                (Guideline) bindings[6],
                (Guideline) bindings[3],
                (Guideline) bindings[2],
                (LinearLayout) bindings[23],
                (TextView) bindings[28],
                (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[30],
                (TextInputLayout) bindings[29],
                (TextInputEditText) bindings[12],
                (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[27],
                (TextInputLayout) bindings[26],
                (TextInputEditText) bindings[14],
                (TextInputLayout) bindings[13],
                (MaterialButton) bindings[33],
                (ScrollView) bindings[4],
                (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9]);
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.setRootTag(root);
        // Called last, so every field is assigned before the first rebind is scheduled.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // This layout has no expressions to evaluate, so the pass only resets the flag to 0.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


}
