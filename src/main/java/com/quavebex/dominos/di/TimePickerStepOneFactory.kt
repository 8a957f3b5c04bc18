/*
 * Provides Koin with TimePickerStepOneViewModel instances; the constructor takes no arguments, so
 * nothing comes from the scope, and the create method returns a new object on every call through
 * invoke.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.timepicker.stepOne.TimePickerStepOneViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TimePickerStepOneFactory : Function2<Scope, DefinitionParameters, TimePickerStepOneViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TimePickerStepOneViewModel = createTimePickerStepOneViewModel(scope, params)

    fun createTimePickerStepOneViewModel(scope: Scope, params: DefinitionParameters) : TimePickerStepOneViewModel {
        return TimePickerStepOneViewModel()
    }
}
