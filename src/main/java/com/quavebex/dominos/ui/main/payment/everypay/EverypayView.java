package com.quavebex.dominos.ui.main.payment.everypay;

import com.quavebex.dominos.ui.base.MvpView;

/**
 * Adds no callbacks beyond MvpView.
 */
public interface EverypayView extends MvpView {
}
