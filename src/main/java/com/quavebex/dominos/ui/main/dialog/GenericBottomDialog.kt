/*
 * Shows a bottom sheet with a title, a message and up to two buttons, all read from the arguments
 * bundle that newInstance builds. After inflation, onViewCreated wires the header cancel, left and
 * right buttons, then fills the texts and the cancel flag from that bundle. Each button pushes
 * true into its own PublishSubject and then dismisses the sheet, so callers must subscribe before
 * the user taps.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.DialogBottomGenericBinding
import app.misc.setOnThrottledClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dominos.main.R
import io.reactivex.subjects.PublishSubject

class GenericBottomDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogBottomGenericBinding

    // specific callback for left button clicked
    val leftClickSubject = PublishSubject.create<Boolean>()

    // specific callback for header cancel
    val headerCancelSubject = PublishSubject.create<Boolean>()

    // specific callback for right button clicked
    val rightClickSubject = PublishSubject.create<Boolean>()

    private fun setUpListeners() {
        binding.headerCancelButton.setOnThrottledClick {
            headerCancelSubject.onNext(true)
            dismiss()
        }

        // notify the reply subject and then close the dialog
        val isVisible = arguments?.getBoolean(USE_CANCEL_ARG) == true
        // A missing bundle or key hides the left button, but newInstance defaults useCancel to
        // true, so the button shows unless the caller passes false.
        binding.negativeButton.isVisible = isVisible
        binding.negativeButton.setOnThrottledClick {
            leftClickSubject.onNext(true)
            dismiss()
        }

        // notify the reply subject and then close the dialog
        binding.rightButton.setOnThrottledClick {
            rightClickSubject.onNext(true)
            dismiss()
        }
    }

    private fun populateViews() {
        val args = arguments
        // getString falls back to an empty string when the key is absent; with no bundle at all
        // the value is null.
        val titleText = args?.getString(TITLE_ARG, EMPTY_STRING)
        val messageText = args?.getString(MESSAGE_ARG, EMPTY_STRING)
        binding.titleText.setText(titleText)
        binding.messageText.setText(messageText)
        val leftButtonText = args?.getString(LEFT_BUTTON_ARG, EMPTY_STRING)
        val rightButtonText = args?.getString(RIGHT_BUTTON_ARG, EMPTY_STRING)
        binding.negativeButton.setText(leftButtonText)
        binding.rightButton.setText(rightButtonText)

        // determine if the dialog is cancelable or not
        isCancelable = args?.getBoolean(IS_CANCELABLE_ARG, true) ?: true
    }

    override fun getTheme(): Int {
        // setStyle records the bottom-sheet style on the fragment, so the super call returns
        // R.style.BottomSheetDialog rather than the default theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        return super.getTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Provisional value: populateViews, which runs later from onViewCreated, replaces it with
        // the IS_CANCELABLE_ARG flag, so newInstance(..., isCancelable = false) keeps the sheet
        // non-cancelable while the default makes it cancelable.
        isCancelable = false
        binding = DialogBottomGenericBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        populateViews()
    }

    companion object {
        private var TITLE_ARG = "title"
        private var MESSAGE_ARG = "message"
        private var LEFT_BUTTON_ARG = "l_button_title"
        private var RIGHT_BUTTON_ARG = "r_button_title"
        private var USE_CANCEL_ARG = "use_cancel"
        private var IS_CANCELABLE_ARG = "is_cancelable"
        private var EMPTY_STRING = ""
        /**
         * Puts every display option into the fragment arguments, which the framework keeps when it
         * recreates the fragment, so the dialog reads its texts from the bundle rather than from
         * fields.
         */
        fun newInstance(
            title: String,
            message: String,
            lButtonTitle: String,
            rButtonTitle: String,
            useCancel: Boolean = true,
            // flag used to determine if the fragment can be canceled or not
            isCancelable: Boolean = true
        ): GenericBottomDialog {
            val fragment = GenericBottomDialog()
            val bundle = Bundle()
            bundle.putString(TITLE_ARG, title)
            bundle.putString(MESSAGE_ARG, message)
            bundle.putString(LEFT_BUTTON_ARG, lButtonTitle)
            bundle.putString(RIGHT_BUTTON_ARG, rButtonTitle)
            bundle.putBoolean(USE_CANCEL_ARG, useCancel)
            bundle.putBoolean(IS_CANCELABLE_ARG, isCancelable)

            fragment.arguments = bundle
            return fragment
        }

        fun getTag(): String {
            return TAG
        }

        var TAG = "GenericBottomDialog"
    }
}
