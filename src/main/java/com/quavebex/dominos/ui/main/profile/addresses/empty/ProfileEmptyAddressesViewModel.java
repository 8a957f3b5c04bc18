/*
 * View model with no members of its own, typed on the plain MvpView.
 */
package com.quavebex.dominos.ui.main.profile.addresses.empty;

import com.quavebex.dominos.ui.base.BaseViewModel;
import com.quavebex.dominos.ui.base.MvpView;

public final class ProfileEmptyAddressesViewModel extends BaseViewModel<MvpView> {
}
