package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneViewModel
import org.koin.core.scope.Scope
import te.a_2

/**
 * Builds a new TimePickerStepOneViewModel on every call; nothing is resolved from the scope.
 */
object TimePickerStepOneFactory : Function2<Scope, a_2, TimePickerStepOneViewModel> {
    override fun invoke(scope: Scope, params: a_2): TimePickerStepOneViewModel = createTimePickerStepOneViewModel(scope, params)

    fun createTimePickerStepOneViewModel(scope: Scope, params: a_2) : TimePickerStepOneViewModel {
        return TimePickerStepOneViewModel()
    }
}
