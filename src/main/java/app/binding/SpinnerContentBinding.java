/*
 * Exposes a RecyclerView and a card view from the content_spinner layout and inflates that layout
 * through the Android data binding library. Neither inflate overload takes a parent, so the view
 * is always inflated detached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public abstract class SpinnerContentBinding extends ViewDataBinding {

    public final RecyclerView spinnerList;

    public final MaterialCardView spinnerCard;

    protected SpinnerContentBinding(Object e, View root, int localFieldCount, RecyclerView spinnerList,
            MaterialCardView spinnerCard) {
        super(e, root, localFieldCount);
        this.spinnerList = spinnerList;
        this.spinnerCard = spinnerCard;
    }

	/**
	 * Takes no parent. It calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
	 */
	public static SpinnerContentBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	public static SpinnerContentBinding inflate(LayoutInflater inflater, Object component) {
		// With a null parent, LayoutInflater has nothing to build layout parameters from, so the
		// caller must supply them when it attaches the view.
		return (SpinnerContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_spinner, null, false, component);
	}

}
