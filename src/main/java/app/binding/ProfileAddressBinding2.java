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

    /**
     * There are no include tags here, so there is no included-layout table and slots run 1 to 33
     * without a gap.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsIdMap;

    static {
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.ViewIds.gl_05_vertical, 1);
        viewsIdMap.put(R.ViewIds.gl_95_vertical, 2);
        viewsIdMap.put(R.ViewIds.gl_85_horizontal, 3);
        viewsIdMap.put(R.ViewIds.scrollView, 4);
        viewsIdMap.put(R.ViewIds.bottomSheet, 5);
        viewsIdMap.put(R.ViewIds.gl_50_vertical, 6);
        viewsIdMap.put(R.ViewIds.nameInput, 7);
        viewsIdMap.put(R.ViewIds.nameInputEdt, 8);
        viewsIdMap.put(R.ViewIds.streetInput, 9);
        viewsIdMap.put(R.ViewIds.streetEdt, 10);
        viewsIdMap.put(R.ViewIds.numberInput, 11);
        viewsIdMap.put(R.ViewIds.numberEdt, 12);
        viewsIdMap.put(R.ViewIds.poCodeInput, 13);
        viewsIdMap.put(R.ViewIds.poCodeEdt, 14);
        viewsIdMap.put(R.ViewIds.areaInput, 15);
        viewsIdMap.put(R.ViewIds.areaEdt, 16);
        viewsIdMap.put(R.ViewIds.floorInput, 17);
        viewsIdMap.put(R.ViewIds.floorEdt, 18);
        viewsIdMap.put(R.ViewIds.blockInput, 19);
        viewsIdMap.put(R.ViewIds.blockEdt, 20);
        viewsIdMap.put(R.ViewIds.countryCodeInput, 21);
        viewsIdMap.put(R.ViewIds.countryCodeButton, 22);
        viewsIdMap.put(R.ViewIds.linearContainer, 23);
        viewsIdMap.put(R.ViewIds.countryCodeContainer, 24);
        viewsIdMap.put(R.ViewIds.countryCodeTitle, 25);
        viewsIdMap.put(R.ViewIds.phoneInput, 26);
        viewsIdMap.put(R.ViewIds.phoneEdt, 27);
        viewsIdMap.put(R.ViewIds.mobilePhoneText, 28);
        viewsIdMap.put(R.ViewIds.nameOfDoorBellInput, 29);
        viewsIdMap.put(R.ViewIds.nameOfDoorBellEdt, 30);
        viewsIdMap.put(R.ViewIds.deliveryInstructionsInput, 31);
        viewsIdMap.put(R.ViewIds.deliveryInstructionsEdt, 32);
        viewsIdMap.put(R.ViewIds.profileAddressButton, 33);
    }

    private final ConstraintLayout rootLayout11;
    private long dirtyFlags = -1L;

    public ProfileAddressBinding2(DataBindingComponent bindingComponent, View root) {
        // 34 slots: the root at 0 and the 33 ids mapped to 1 through 33. The count must stay at
        // the highest map value plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsIdMap));
    }

    private ProfileAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, whose order here tracks the id names
        // alphabetically, not the slot numbers. For example, areaEdt (slot 16) comes before
        // areaInput (slot 15). A new view goes at its name position here, with a new slot in the
        // map and a larger count above. countryCodeInput (slot 21) is a ConstraintLayout, not a
        // text field.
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
        // The root is kept only here. The base never receives slot 0.
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only clears the mark.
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
