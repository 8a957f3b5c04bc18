/*
 * Asks the user to choose delivery or carry-out in a non-cancelable dialog and reports the choice
 * through three PublishSubjects. Each button dismisses the dialog and then emits true on its own
 * subject, and a framework cancel also emits on cancelSubject. A PublishSubject does not replay
 * past events, so a subscriber has to be attached before the user taps or that event is lost.
 */
package com.quavebex.dominos.ui.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CustomDeliveryMethodBinding
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import dominos.main.R
import io.reactivex.subjects.PublishSubject

class DeliveryMethodDialog: DialogFragment() {

    private lateinit var binding: CustomDeliveryMethodBinding
    /**
     * Only true is ever emitted, so each subject signals an event rather than carrying a value.
     */
    val deliverySubject = PublishSubject.create<Boolean>()
    val carryOutSubject = PublishSubject.create<Boolean>()
    val cancelSubject = PublishSubject.create<Boolean>()

    override fun getTheme(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    /**
     * Forwards a framework cancel to the same subject the header cancel button uses.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelSubject.onNext(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        binding = CustomDeliveryMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.delivery.setOnThrottledClick(){
            // dismiss() runs before each emit, so subscribers react after it has been called.
            dismiss()
            deliverySubject.onNext(true)
        }
        binding.carryOut.setOnThrottledClick(){
            dismiss()
            carryOutSubject.onNext(true)
        }
        binding.headerCancelButton.setOnClick {
            dismiss()
            cancelSubject.onNext(true)
        }
    }

    companion object {
        private var TAG = "DeliveryMethodDialog"

        val dialogTag: String
            get() = TAG
    }
}
