/*
 * A view model with no members of its own, typed on MvpView.
 */
package com.quavebex.dominos.ui.base.empty;

import com.quavebex.dominos.ui.base.BaseViewModel;
import com.quavebex.dominos.ui.base.MvpView;

public final class BaseEmptyViewModel extends BaseViewModel<MvpView> {
}
