package com.quavebex.dominos.ui.main.timepicker.stepOne;

import com.quavebex.dominos.ui.base.BaseViewModel;
import com.quavebex.dominos.ui.base.MvpView;

/**
 * Typed on the plain MvpView, with no members of its own.
 */
public final class TimePickerStepOneViewModel extends BaseViewModel<MvpView> {
}
