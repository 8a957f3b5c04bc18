/*
 * Callbacks for the verification sheet; both default to doing nothing.
 */
package com.quavebex.dominos.ui.main.auth.signUp.verification

import com.quavebex.dominos.ui.base.MvpView

interface VerificationView : MvpView {
    fun showSuccess() {}
    fun showVerificationError(errorMessage : String) {}
}
