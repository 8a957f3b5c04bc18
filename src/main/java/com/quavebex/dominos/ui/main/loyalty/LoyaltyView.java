/*
 * View contract for loyalty, which receives consent, profile and page data as well as message,
 * error and code text, a loading signal and a callback that takes no arguments for the enrolment
 * result.
 */
package com.quavebex.dominos.ui.main.loyalty;

import com.quavebex.dominos.io.models.auth.ConsentResponse;
import com.quavebex.dominos.io.models.profile.PagesResponse;
import com.quavebex.dominos.io.models.profile.ProfileDetail;
import com.quavebex.dominos.ui.base.MvpView;

public interface LoyaltyView extends MvpView {
    void showConsent(ConsentResponse data);

    void showMessage(String msg);

    void showError(String msg);

    void showCode(String msg);

    void showLoading();

    void showProfile(ProfileDetail data);

    void showPages(PagesResponse data);
    void publishEnrolResult();
}
