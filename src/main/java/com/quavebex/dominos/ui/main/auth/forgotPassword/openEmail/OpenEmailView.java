/*
 * A view contract that adds no methods to MvpView.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail;

import com.quavebex.dominos.ui.base.MvpView;

public interface OpenEmailView extends MvpView {
}
