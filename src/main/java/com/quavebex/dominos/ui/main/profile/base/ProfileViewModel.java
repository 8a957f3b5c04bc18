/*
 * A profile view model that adds nothing to BaseViewModel and is typed on MvpView.
 */
package com.quavebex.dominos.ui.main.profile.base;

import com.quavebex.dominos.ui.base.BaseViewModel;
import com.quavebex.dominos.ui.base.MvpView;

public final class ProfileViewModel extends BaseViewModel<MvpView> {
}
