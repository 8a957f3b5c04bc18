package com.quavebex.dominos.ui.main.payment.everypay;

import com.quavebex.dominos.ui.base.MvpView;

/**
 * The card page: its progress and a lost connection, on top of MvpView. Each callback is optional.
 */
public interface EverypayView extends MvpView {
    default void showProgress() {}

    default void hideProgress() {}

    default void hideLoading() {}

    default void onConnectionError() {}
}
