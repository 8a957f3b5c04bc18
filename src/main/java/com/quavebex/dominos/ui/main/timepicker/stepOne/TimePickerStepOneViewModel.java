package com.quavebex.dominos.ui.main.timepicker.stepOne;

import com.quavebex.dominos.ui.base.BaseViewModel;

/**
 * Typed on Object, with no members of its own.
 */
public final class TimePickerStepOneViewModel extends BaseViewModel<Object> {
}
