package com.quavebex.dominos.ui.main.game.rules;

import com.quavebex.dominos.ui.base.BaseViewModel;
import com.quavebex.dominos.ui.base.MvpView;

/**
 * Typed on MvpView, so no specific view contract is bound here.
 */
public final class GameRulesViewModel extends BaseViewModel<MvpView> {

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
