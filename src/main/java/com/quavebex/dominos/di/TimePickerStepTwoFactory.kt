/*
 * Gives Koin a definition for TimePickerStepTwoViewModel that builds it with no arguments; invoke
 * forwards to the create method, which resolves nothing from the scope and returns a new instance
 * each time.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TimePickerStepTwoFactory : Function2<Scope, DefinitionParameters, TimePickerStepTwoViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TimePickerStepTwoViewModel = createTimePickerStepTwoViewModel(scope, params)

    fun createTimePickerStepTwoViewModel(scope: Scope, params: DefinitionParameters) : TimePickerStepTwoViewModel {
        return TimePickerStepTwoViewModel()
    }
}
