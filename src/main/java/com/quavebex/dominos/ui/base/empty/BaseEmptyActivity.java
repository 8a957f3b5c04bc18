/*
 * Base activity for screens that need no presenter logic of their own: it fixes the view type to
 * MvpView and builds a new BaseEmptyViewModel as its presenter.
 */
package com.quavebex.dominos.ui.base.empty;

import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.ui.base.BaseActivity;
import com.quavebex.dominos.ui.base.MvpView;

public abstract class BaseEmptyActivity<M extends ViewDataBinding> extends BaseActivity<M, MvpView, BaseEmptyViewModel> {

    @Override
    protected BaseEmptyViewModel createPresenter() {
        return new BaseEmptyViewModel();
    }
}
