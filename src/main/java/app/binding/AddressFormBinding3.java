package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of a form with five inputs. Subclasses fill them once in the constructor and
 * they never change.
 */
public abstract class AddressFormBinding3 extends ViewDataBinding {

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextInputLayout firstInputLayout;

    public final TextInputEditText firstInput;

    public final TextInputLayout secondInputLayout;

    public final TextInputEditText secondInput;

    public final TextInputLayout thirdInputLayout;

    public final TextInputEditText thirdInput;

    public final TextInputEditText fourthInput;

    public final TextInputLayout fourthInputLayout;

    public final TextInputEditText fifthInput;

    public final TextInputLayout fifthInputLayout;

    /**
     * Pairs four and five take the edit text before its layout, unlike the first three, and a
     * subclass must pass them that way. The types differ, so a swap fails to compile.
     */
    protected AddressFormBinding3(Object bindingComponent, View view, int localFieldCount
            , Guideline startGuideline
            , Guideline endGuideline
            , TextInputLayout firstInputLayout
            , TextInputEditText firstInput
            , TextInputLayout secondInputLayout
            , TextInputEditText secondInput
            , TextInputLayout thirdInputLayout
            , TextInputEditText thirdInput
            , TextInputEditText fourthInput
            , TextInputLayout fourthInputLayout
            , TextInputEditText fifthInput
            , TextInputLayout fifthInputLayout
    ) {
        // localFieldCount sets how many observed fields the superclass tracks. Subclasses here
        // pass 0 when no variable is observed.
        super(bindingComponent, view, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.firstInputLayout = firstInputLayout;
        this.firstInput = firstInput;
        this.secondInputLayout = secondInputLayout;
        this.secondInput = secondInput;
        this.thirdInputLayout = thirdInputLayout;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInput = fifthInput;
        this.fifthInputLayout = fifthInputLayout;
    }
}
