package com.quavebex.dominos.ui.main.game.rules;

import com.quavebex.dominos.ui.base.BaseViewModel;

/**
 * Typed on Object, so no specific view contract is bound here.
 */
public final class GameRulesViewModel extends BaseViewModel<Object> {

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
