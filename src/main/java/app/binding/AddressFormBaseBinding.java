/*
 * Holds direct references to the views of an address entry form, so callers can reach each text
 * field, input layout, button, guideline and container without looking them up by id. A concrete
 * subclass maps the views from the inflated tree and passes them into the protected constructor,
 * which stores each one in a final public field. The static inflate pair builds the binding from
 * one fixed layout resource and returns the generated subclass as this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Abstract, so instances come only from a subclass that calls the protected constructor with views
 * it has already mapped; each field is final and is fixed for the binding's lifetime.
 */
public abstract class AddressFormBaseBinding extends ViewDataBinding {

    /**
     * The constructor sets each field exactly once from the argument of the same name. Field order
     * here differs from parameter order, so match fields to arguments by name, not by position.
     */
    public final TextInputEditText addressLineEdit;
    public final TextInputLayout areaInput;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout buttonsLayout;
    public final TextInputEditText cityEdit;
    public final TextInputLayout cityLayout;
    public final TextInputEditText countryEdit;
    public final TextInputLayout nameInput;
    public final AppCompatButton deleteButton;
    public final TextView footerText;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final TextInputEditText landmarkEdit;
    public final TextInputLayout nameOfDoorBellInput;
    public final TextInputEditText nameEdit;
    public final TextInputLayout phoneInput;
    public final TextInputEditText notesEdit;
    public final TextInputLayout streetInput;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout numberInput;
    /**
     * One of the three ConstraintLayout fields. It arrives fifth among the view arguments, between
     * cityLayout and deleteButton.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialButton saveButton;
    public final ScrollView scrollView;
    public final TextInputEditText stateEdit;
    public final TextInputLayout floorInput;
    public final TextInputEditText streetEdit;
    public final TextInputLayout poCodeInput;
    public final MaterialTextView titleText;
    public final ConstraintLayout topLayout;
    public final TextInputEditText zipEdit;
    public final TextInputLayout deliveryInstructionsInput;

    /**
     * Arguments bind purely by position, and many neighbours share a type, so a reordered call
     * still compiles. Most input pairs come edit first, layout second, but country comes layout
     * first (nameInput, countryEdit). rootLayout, topLayout and bottomLayout are all
     * ConstraintLayout, and guideline1 to guideline4 follow in numeric order. deleteButton is an
     * AppCompatButton while saveButton is a MaterialButton.
     */
    protected AddressFormBaseBinding(Object obj, View view, int i, TextInputEditText addressLineEdit, TextInputLayout areaInput, TextInputEditText cityEdit, TextInputLayout cityLayout, ConstraintLayout rootLayout, AppCompatButton deleteButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, MaterialTextView titleText, TextInputEditText zipEdit, TextInputLayout deliveryInstructionsInput, TextInputEditText stateEdit, TextInputLayout floorInput, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, LinearLayout buttonsLayout, TextView footerText, TextInputLayout nameInput, TextInputEditText countryEdit, TextInputEditText landmarkEdit, TextInputLayout nameOfDoorBellInput, TextInputEditText phoneEdit, TextInputLayout numberInput, TextInputEditText nameEdit, TextInputLayout phoneInput, TextInputEditText streetEdit, TextInputLayout poCodeInput, MaterialButton saveButton, ScrollView scrollView, TextInputEditText notesEdit, TextInputLayout streetInput) {
        // Passes the component, root view and local field count to ViewDataBinding before any view
        // field is stored.
        super(obj, view, i);
        this.addressLineEdit = addressLineEdit;
        this.areaInput = areaInput;
        this.cityEdit = cityEdit;
        this.cityLayout = cityLayout;
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.zipEdit = zipEdit;
        this.deliveryInstructionsInput = deliveryInstructionsInput;
        this.stateEdit = stateEdit;
        this.floorInput = floorInput;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.buttonsLayout = buttonsLayout;
        this.footerText = footerText;
        this.nameInput = nameInput;
        this.countryEdit = countryEdit;
        this.landmarkEdit = landmarkEdit;
        this.nameOfDoorBellInput = nameOfDoorBellInput;
        this.phoneEdit = phoneEdit;
        this.numberInput = numberInput;
        this.nameEdit = nameEdit;
        this.phoneInput = phoneInput;
        this.streetEdit = streetEdit;
        this.poCodeInput = poCodeInput;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.notesEdit = notesEdit;
        this.streetInput = streetInput;
    }

    /**
     * Builds the binding with no custom DataBindingComponent. It calls
     * DataBindingUtil.getDefaultComponent() without keeping the result, then passes null to
     * inflateInternal. z is the attach-to-parent flag, as in LayoutInflater.inflate.
     */
    public static AddressFormBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, z, null);
    }

    /**
     * Inflates the fixed address form layout through ViewDataBinding, which creates the binding
     * class generated for that layout. The cast throws ClassCastException if that class does not
     * extend this type. When viewGroup is null the view is inflated without a parent, and z has no
     * effect.
     */
    public static AddressFormBaseBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AddressFormBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile_detail_address, viewGroup, z, obj);
    }
}
