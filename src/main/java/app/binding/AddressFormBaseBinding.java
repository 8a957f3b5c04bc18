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
 * Exposes the address form views: each input is an edit view plus its enclosing layout, alongside
 * buttons, guidelines and containers. All fields are final and assigned once in the constructor.
 */
public abstract class AddressFormBaseBinding extends ViewDataBinding {

    public final TextInputEditText addressLineEdit;
    public final TextInputLayout addressLineLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout buttonsLayout;
    public final TextInputEditText cityEdit;
    public final TextInputLayout cityLayout;
    public final TextInputEditText countryEdit;
    public final TextInputLayout countryLayout;
    public final AppCompatButton deleteButton;
    public final TextView footerText;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final TextInputEditText landmarkEdit;
    public final TextInputLayout landmarkLayout;
    public final TextInputEditText nameEdit;
    public final TextInputLayout nameLayout;
    public final TextInputEditText notesEdit;
    public final TextInputLayout notesLayout;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout phoneLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialButton saveButton;
    public final ScrollView scrollView;
    public final TextInputEditText stateEdit;
    public final TextInputLayout stateLayout;
    public final TextInputEditText streetEdit;
    public final TextInputLayout streetLayout;
    public final MaterialTextView titleText;
    public final ConstraintLayout topLayout;
    public final TextInputEditText zipEdit;
    public final TextInputLayout zipLayout;

    /**
     * Arguments bind purely by position, and many neighbours share a type, so a reordered call
     * still compiles. Most input pairs come edit first, layout second, but country comes layout
     * first (countryLayout, countryEdit). rootLayout, topLayout and bottomLayout are all
     * ConstraintLayout, and guideline1 to guideline4 follow in numeric order. deleteButton is an
     * AppCompatButton while saveButton is a MaterialButton.
     */
    protected AddressFormBaseBinding(Object obj, View view, int i, TextInputEditText addressLineEdit, TextInputLayout addressLineLayout, TextInputEditText cityEdit, TextInputLayout cityLayout, ConstraintLayout rootLayout, AppCompatButton deleteButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, MaterialTextView titleText, TextInputEditText zipEdit, TextInputLayout zipLayout, TextInputEditText stateEdit, TextInputLayout stateLayout, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, LinearLayout buttonsLayout, TextView footerText, TextInputLayout countryLayout, TextInputEditText countryEdit, TextInputEditText landmarkEdit, TextInputLayout landmarkLayout, TextInputEditText phoneEdit, TextInputLayout phoneLayout, TextInputEditText nameEdit, TextInputLayout nameLayout, TextInputEditText streetEdit, TextInputLayout streetLayout, MaterialButton saveButton, ScrollView scrollView, TextInputEditText notesEdit, TextInputLayout notesLayout) {
        super(obj, view, i);
        this.addressLineEdit = addressLineEdit;
        this.addressLineLayout = addressLineLayout;
        this.cityEdit = cityEdit;
        this.cityLayout = cityLayout;
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.zipEdit = zipEdit;
        this.zipLayout = zipLayout;
        this.stateEdit = stateEdit;
        this.stateLayout = stateLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.buttonsLayout = buttonsLayout;
        this.footerText = footerText;
        this.countryLayout = countryLayout;
        this.countryEdit = countryEdit;
        this.landmarkEdit = landmarkEdit;
        this.landmarkLayout = landmarkLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.streetEdit = streetEdit;
        this.streetLayout = streetLayout;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.notesEdit = notesEdit;
        this.notesLayout = notesLayout;
    }

    /**
     * Uses no binding component (null). z decides whether the inflated root is attached to
     * viewGroup.
     */
    public static AddressFormBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, z, null);
    }

    public static AddressFormBaseBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The layout name does not match the class name. The cast holds only while
        // fragment_profile_detail_address is the binding layout for this class; otherwise it
        // throws ClassCastException.
        return (AddressFormBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile_detail_address, viewGroup, z, obj);
    }
}
