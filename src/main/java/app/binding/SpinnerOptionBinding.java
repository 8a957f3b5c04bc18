/*
 * Exposes two guidelines and the option text view of the list_item_spinner_options layout, and
 * inflates that layout through the Android data binding library. A concrete binding created by
 * ViewDataBinding.inflateInternal passes the views to the protected constructor, which stores them
 * in public final fields for callers to read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class SpinnerOptionBinding extends ViewDataBinding {

    public final Guideline firstGuideline;

    public final Guideline secondGuideline;

    public final MaterialTextView optionText;

    protected SpinnerOptionBinding(Object e, View root, int localFieldCount, Guideline firstGuideline,
            Guideline secondGuideline, MaterialTextView optionText) {
        super(e, root, localFieldCount);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.optionText = optionText;
    }

	/**
	 * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
	 */
	public static SpinnerOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * Narrows the inflateInternal result to this type. Passing a parent with attachToRoot false
	 * gives the view layout parameters from that parent without adding it.
	 */
	public static SpinnerOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (SpinnerOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_spinner_options, root, attachToRoot, component);
	}

}
