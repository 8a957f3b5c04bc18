/*
 * Holds the views of fragment_delivery_time_step_one: four guidelines, a back button, a title, and
 * next and skip buttons. A concrete subclass passes the views to the protected constructor, which
 * stores each in a public final field. The static inflate methods create that subclass from the
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class DeliveryTimeStepOneBinding extends ViewDataBinding {

    public final Guideline startGuideline;

    public final Guideline topGuideline;

    public final Guideline centerGuideline;

    public final Guideline endGuideline;

    public final AppCompatImageButton backButton;

    public final MaterialTextView titleText;

    public final MaterialButton nextButton;

    public final MaterialButton skipButton;

    /**
     * Parameters keep the layout names: helperBtn becomes backButton, messageText becomes
     * titleText, and guideline30Horizontal becomes topGuideline. The four Guideline parameters and
     * the two MaterialButton parameters each sit next to their own type, so swapped arguments
     * compile and silently exchange the fields.
     */
    protected DeliveryTimeStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline10Vertical, Guideline guideline30Horizontal, Guideline guideline50Vertical, Guideline guideline90Vertical, AppCompatImageButton helperBtn, MaterialTextView messageText, MaterialButton nextBtn, MaterialButton skipBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = guideline10Vertical;
        this.topGuideline = guideline30Horizontal;
        this.centerGuideline = guideline50Vertical;
        this.endGuideline = guideline90Vertical;
        this.backButton = helperBtn;
        this.titleText = messageText;
        this.nextButton = nextBtn;
        this.skipButton = skipBtn;
    }

    public static DeliveryTimeStepOneBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DeliveryTimeStepOneBinding>inflateInternal(inflater, R.layout.fragment_delivery_time_step_one, root, attachToRoot, component);
    }

    public static DeliveryTimeStepOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component result is dropped, and inflateInternal gets null.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

}
