/*
 * View contract for the half-and-half screen, which receives a CalculatedResponse through
 * updateBasket.
 */
package com.quavebex.dominos.ui.main.halfandhalf;

import com.quavebex.dominos.io.models.basket.CalculatedResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface HalfAndHalfView extends MvpView {
    void updateBasket(CalculatedResponse basket);
}
