/*
 * View contract for the main activity, which shows either a text message or a created order.
 */
package com.quavebex.dominos.ui.main.activity;

import com.quavebex.dominos.io.models.basket.CreatedOrder;
import com.quavebex.dominos.ui.base.MvpView;

public interface MainActivityView extends MvpView {
    void showMessage(String message);

    void showCreatedOrder(CreatedOrder createdOrder);
}
