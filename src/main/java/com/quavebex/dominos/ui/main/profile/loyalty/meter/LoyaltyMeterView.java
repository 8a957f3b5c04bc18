/*
 * View contract that shows a LoyaltyCounterResponse or an error message.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter;

import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface LoyaltyMeterView extends MvpView {

    void showCounter(LoyaltyCounterResponse data);

    void showError(String msg);
}
