/*
 * View contract that shows error text or a progress state.
 */
package com.quavebex.dominos.ui.main.checkoutUserInfo;

import com.quavebex.dominos.ui.base.MvpView;

public interface CheckoutUserInfoView extends MvpView {
    void showError(String msg);

    void showProgress();
}
