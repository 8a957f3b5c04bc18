/*
 * View contract for the menu, which shows a Menu, error text and in-app message text, and takes
 * basket updates as a CalculatedResponse.
 */
package com.quavebex.dominos.ui.main.menu;

import com.quavebex.dominos.io.models.basket.CalculatedResponse;
import com.quavebex.dominos.io.models.menu.Menu;
import com.quavebex.dominos.ui.base.MvpView;

public interface MenuView extends MvpView {
    void showMenu(Menu menu);

    void showError(String msg);

    void updateBasket(CalculatedResponse basket);

    void showInAppMessage(String message);
}
