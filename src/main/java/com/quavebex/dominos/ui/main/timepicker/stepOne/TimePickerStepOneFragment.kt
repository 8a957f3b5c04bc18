/*
 * Shows the first bottom sheet of choosing a time, using the injected MenuController for store and
 * selection state and the Koin view model as presenter. Next hands off to step two through
 * taskManager and dismisses. Skip sets the selection straight from the store's time list and goes
 * to the menu. Both buttons call taskManager before dismiss, and a null taskManager leaves only
 * the dismiss.
 */
package com.quavebex.dominos.ui.main.timepicker.stepOne

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryTimeStepOneBinding
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import com.quavebex.dominos.ui.base.BaseView
import dialog.BaseBottomSheetDialogFragment
import menu.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimePickerStepOneFragment :
    BaseBottomSheetDialogFragment<DeliveryTimeStepOneBinding, BaseView, TimePickerStepOneViewModel>() {

    private val viewModel: TimePickerStepOneViewModel by viewModel()

    override fun createPresenter() = viewModel

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): DeliveryTimeStepOneBinding = DeliveryTimeStepOneBinding.inflate(layoutInflater, container, false)

    private val storeRepository: MenuController by inject()

    override fun shouldExpandOnShow(): Boolean = false

    override fun onViewReady() {
        super.onViewReady()
        initAdapters()
        setupClickListeners()

        hideBusy()
        clearHandlerCallbacks()
    }

    private fun initAdapters() {
    }

    private fun closeStep() {
        taskManager?.showTimePickerStepTwo()
        dismiss()
    }

    private fun setupClickListeners() {
        binding?.backButton?.setOnClick { dismiss() }

        binding?.nextButton?.apply {
            // Next is enabled unconditionally, since nothing in this step gates it.
            isEnabled = true
            setOnThrottledClick {
                closeStep()
            }
        }

        binding?.skipButton?.setOnThrottledClick {
            // Prefer the store's "NOW" slot; otherwise clear the selection.
            val nowTime = storeRepository.store?.storesTimes?.firstOrNull { it?.time == "NOW" }
            // If storesTimes is null, or holds no entry whose time is exactly "NOW", nowTime is
            // null and the selection is reset.
            if (nowTime != null) storeRepository.selectTime(nowTime) else storeRepository.resetSelectedTime()

            taskManager?.showMenu()
            dismiss()
        }
    }
}
