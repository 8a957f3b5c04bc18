/*
 * View contract for referrals, which shows a referral code along with history and counter
 * responses (the same types the history and meter views take), plus error, message and info text.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring;

import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse;
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse;
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface LoyaltyReferringView extends MvpView {
    void showError(String msg);

    void showReferralCode(LoyaltyReferralCodeResponse data);

    void showHistory(LoyaltyHistoryResponse data);

    void showCounter(LoyaltyCounterResponse data);

    void showMessage(String msg);

    void showInfo(String msg);
}
