/*
 * Shows the second bottom sheet, where a concrete time is picked from the store's list held by
 * MenuController. populateViews fills the title and a delivery or carryout hint, preselects the
 * first store time (saving both its text and id) and sets the confirm button from the repository.
 * Tapping the picker opens a popup whose choice is saved as text plus the id of the matching
 * entry. Close clears the selection and Next keeps it. Confirm switches it to the "NOW" slot or
 * clears it, and both Next and Confirm then show the menu.
 */
package com.quavebex.dominos.ui.main.timepicker.stepTwo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryTimeStepTwoBinding
import app.misc.setOnThrottledClick
import com.quavebex.dominos.ui.base.BaseView
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import menu.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimePickerStepTwoFragment : BaseBottomSheetDialogFragment<DeliveryTimeStepTwoBinding, BaseView, TimePickerStepTwoViewModel>() {

    private val viewModel: TimePickerStepTwoViewModel by viewModel()

    override fun createPresenter() = viewModel

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): DeliveryTimeStepTwoBinding = DeliveryTimeStepTwoBinding.inflate(layoutInflater, container, false)

    private val storeRepository: MenuController by inject()

    override fun shouldExpandOnShow() = false

    override fun onViewReady() {
        super.onViewReady()
        initAdapters()

        populateViews()
        setupClickListeners()

        hideBusy()
        clearHandlerCallbacks()

        binding?.nextButton?.isEnabled = true
        // The second pass saves the first slot again and recomputes the confirm button's state.
        populateViews()
    }

    private fun populateViews() {
        binding?.titleText?.text = storeRepository.store?.attentionMessage
        binding?.timePicker?.setPickerHint(
            getString(
                if (storeRepository.isDelivery()) R.string.time_picker_timer else R.string.time_picker_timer_carryout
            )
        )

        val storeTimeSelected = storeRepository.store?.storesTimes?.takeIf { it.isNotEmpty() } ?: emptyList()
        // If storesTimes is null, empty, or starts with a null entry, no id is saved and "00:00"
        // becomes the selected and shown time.
        saveSelectedTime(storeTimeSelected.firstOrNull()?.also { storeRepository.saveStoreTimeId(it.id) }?.time ?: "00:00")

        binding?.confirmButton?.isEnabled = storeRepository.isConfirmEnabled()
    }

    private fun initAdapters() {
    }

    private fun setupClickListeners() {
        binding?.closeButton?.setOnThrottledClick {
            // Unlike Next, Close clears the saved time before dismissing.
            storeRepository.resetSelectedTime()
            dismiss()
        }

        binding?.timePicker?.apply {
            setOnThrottledClick {
                val storeTimes = storeRepository.store?.storesTimes?.filterNotNull()?.takeIf { it.isNotEmpty() } ?: ArrayList()
                showOptionsPopup(storeTimes) {
                    // Saves the picker's text as it stands when the callback runs; the id is that
                    // of the first entry with exactly that time, or null when none matches.
                    storeRepository.saveSelectedTime(getPickerText().toString())
                    storeRepository.saveStoreTimeId(
                        storeRepository.store?.storesTimes?.firstOrNull { it?.time == getPickerText().toString() }?.id
                    )
                }
            }
        }

        binding?.nextButton?.setOnThrottledClick {
            taskManager?.showMenu()
            dismiss()
        }

        binding?.confirmButton?.setOnThrottledClick {
            // Prefer the store's "NOW" slot; otherwise clear the selection.
            val nowTime = storeRepository.store?.storesTimes?.firstOrNull { it?.time == "NOW" }
            if (nowTime != null) storeRepository.selectTime(nowTime) else storeRepository.resetSelectedTime()

            taskManager?.showMenu()
            dismiss()
        }
    }

    private fun saveSelectedTime(time: String) {
        storeRepository.saveSelectedTime(time)
        binding?.timePicker?.setPickerText(time)
    }
}
