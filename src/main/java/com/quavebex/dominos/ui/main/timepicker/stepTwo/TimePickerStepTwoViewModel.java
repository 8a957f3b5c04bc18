package com.quavebex.dominos.ui.main.timepicker.stepTwo;

import com.quavebex.dominos.ui.base.BaseViewModel;

/**
 * Typed on Object, with no members of its own.
 */
public final class TimePickerStepTwoViewModel extends BaseViewModel<Object> {
}
