package com.quavebex.dominos.ui.main.profile.addresses.empty;

import com.quavebex.dominos.ui.base.BaseViewModel;

/**
 * Typed on Object, with no members of its own.
 */
public final class ProfileEmptyAddressesViewModel extends BaseViewModel<Object> {
}
