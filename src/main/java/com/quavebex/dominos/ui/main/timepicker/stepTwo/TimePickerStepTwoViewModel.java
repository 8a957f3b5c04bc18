package com.quavebex.dominos.ui.main.timepicker.stepTwo;

import com.quavebex.dominos.ui.base.BaseViewModel;
import com.quavebex.dominos.ui.base.MvpView;

/**
 * Typed on the plain MvpView, with no members of its own.
 */
public final class TimePickerStepTwoViewModel extends BaseViewModel<MvpView> {
}
