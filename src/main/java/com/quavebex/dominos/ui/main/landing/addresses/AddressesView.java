package com.quavebex.dominos.ui.main.landing.addresses;

import com.quavebex.dominos.ui.base.MvpView;

import java.util.List;

/**
 * The list is raw, so its element type is not checked here.
 */
public interface AddressesView extends MvpView {
    void showAddresses(List addresses);
}
