/*
 * View contract for profile loyalty, which takes consent and page responses plus message and error
 * text, a narrower set of methods than LoyaltyView.
 */
package com.quavebex.dominos.ui.main.profile.loyalty;

import com.quavebex.dominos.io.models.auth.ConsentResponse;
import com.quavebex.dominos.io.models.profile.PagesResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface ProfileLoyaltyView extends MvpView {

    void showError(String msg);

    void showConsent(ConsentResponse data);

    void showMessage(String msg);

    void showPages(PagesResponse data);
}
