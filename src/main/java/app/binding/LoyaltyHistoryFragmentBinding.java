/*
 * Holds typed references to four guidelines and a RecyclerView from the
 * fragment_profile_loyalty_history layout, and inflates that layout through the Android data
 * binding library. The protected constructor only stores the views that a concrete subclass
 * supplies. The two inflate overloads let callers pass a binding component or not, and both end in
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dominos.main.R;

public abstract class LoyaltyHistoryFragmentBinding extends ViewDataBinding {

    public final Guideline firstGuideline;

    public final Guideline secondGuideline;

    public final Guideline thirdGuideline;

    public final Guideline fourthGuideline;

    public final RecyclerView loyaltyHistoryList;

    protected LoyaltyHistoryFragmentBinding(Object e, View root, int localFieldCount,
            Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline,
            Guideline fourthGuideline, RecyclerView loyaltyHistoryList) {
        super(e, root, localFieldCount);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.loyaltyHistoryList = loyaltyHistoryList;
    }

	/**
	 * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
	 */
	public static LoyaltyHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * Casts the result of inflateInternal to this type. root and attachToRoot behave as in
	 * LayoutInflater, and component is forwarded untouched.
	 */
	public static LoyaltyHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (LoyaltyHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_loyalty_history, root, attachToRoot, component);
	}

}
