/*
 * Screen contract for the open-email sheet, adding nothing to MvpView.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import com.quavebex.dominos.ui.base.MvpView

interface OpenEmailView : MvpView
