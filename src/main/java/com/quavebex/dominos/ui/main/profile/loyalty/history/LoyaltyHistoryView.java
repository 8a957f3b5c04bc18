/*
 * View contract that shows a LoyaltyHistoryResponse or an error message.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.history;

import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface LoyaltyHistoryView extends MvpView {

    void showHistory(LoyaltyHistoryResponse data);

    void showError(String msg);
}
