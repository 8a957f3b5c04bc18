package com.quavebex.dominos.ui.base

// a presenter bound to a view for the span of a lifecycle (bind / unbind come from BasePresenter)
interface LifecycleBinder : BasePresenter
