package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoViewModel
import org.koin.core.scope.Scope
import te.a_2

/**
 * Each invocation builds a new TimePickerStepTwoViewModel without resolving anything from the
 * scope.
 */
object TimePickerStepTwoFactory : Function2<Scope, a_2, TimePickerStepTwoViewModel> {
    override fun invoke(scope: Scope, params: a_2): TimePickerStepTwoViewModel = createTimePickerStepTwoViewModel(scope, params)

    fun createTimePickerStepTwoViewModel(scope: Scope, params: a_2) : TimePickerStepTwoViewModel {
        return TimePickerStepTwoViewModel()
    }
}
