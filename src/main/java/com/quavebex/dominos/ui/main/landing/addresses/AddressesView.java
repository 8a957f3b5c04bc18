package com.quavebex.dominos.ui.main.landing.addresses;

import com.quavebex.dominos.io.models.address.MyAddress;
import com.quavebex.dominos.ui.base.MvpView;

import java.util.List;

/**
 * The saved addresses, in the order they are shown.
 */
public interface AddressesView extends MvpView {
    void showAddresses(List<MyAddress> addresses);
}
