/*
 * Presenter contract pairing bind, which takes a view and a lifecycle, with unbind.
 */
package com.quavebex.dominos.ui.base;

import androidx.lifecycle.Lifecycle;

public interface BasePresenter {

    void bind(MvpView view, Lifecycle lifecycleOwner);

    void unbind();
}
