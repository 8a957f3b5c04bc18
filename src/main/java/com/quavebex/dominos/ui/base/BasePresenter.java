package com.quavebex.dominos.ui.base;

import androidx.lifecycle.g_2;

public interface BasePresenter {

    /**
     * The lifecycle owner is passed along with the view so work can be tied to that owner.
     */
    void bind(MvpView view, g_2 lifecycleOwner);

    /**
     * Detaches the view given to bind.
     */
    void unbind();
}
