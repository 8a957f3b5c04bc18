/*
 * View contract for deals, which receives a CalculatedResponse to refresh its basket.
 */
package com.quavebex.dominos.ui.main.deals;

import com.quavebex.dominos.io.models.basket.CalculatedResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface DealsView extends MvpView {

    void updateBasket(CalculatedResponse basket);
}
