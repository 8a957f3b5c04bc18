/*
 * Shows a non-cancelable confirmation dialog. Its text comes either from a SpannableStringBuilder
 * passed to the secondary constructor or from the "message" string that show() puts in the
 * arguments. onViewCreated picks the text source, sets whether the negative button is visible and
 * wires both buttons. Each click calls the matching ConfirmListener method, when one was given,
 * and then dismisses. show() has to run before the view is created, because that is when the
 * argument is read.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding.AppDialogBinding
import dominos.main.R

/**
 * The defaults are what the framework rebuilds a shown dialog with after its activity is recreated:
 * the message stays, as an argument, and without a listener both buttons only close the dialog.
 */
class ConfirmDialog(private val showNegativeButton: Boolean = false, private val callbackListener: ConfirmListener? = null): DialogFragment() {

    private lateinit var binding: AppDialogBinding
    private var listener: ConfirmListener? = null
    private var useSpannable = false
    private var spannableMessage: SpannableStringBuilder = SpannableStringBuilder()

    /**
     * Takes the spannable path with no listener, so both buttons only dismiss.
     */
    constructor(message: SpannableStringBuilder, showNegativeButton: Boolean): this(showNegativeButton){
        useSpannable= true
        spannableMessage = message
    }

    override fun getTheme(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With isCancelable false, back presses and outside touches do not close the dialog, so
        // only the two buttons do.
        isCancelable = false
        binding = AppDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = callbackListener
        val message = arguments?.getString("message")
        // The spannable message takes priority over the argument. When neither is set, the title
        // gets null text, which a TextView shows as empty.
        if (useSpannable){
            binding.title.setText(spannableMessage, TextView.BufferType.SPANNABLE)
        }else {
            binding.title.text = message
        }
        binding.negativeButton.visibility = if(showNegativeButton) View.VISIBLE else View.GONE

        binding.confirmButton.setOnClickListener { onPositiveClicked(this, it) }
        binding.negativeButton.setOnClickListener { onNegativeClicked(this, it) }
    }

    private fun onPositiveClicked(dominosDialog: ConfirmDialog, view: View){
        // The listener is called before dismiss(), so it runs while the dialog is still attached.
        dominosDialog.listener?.onConfirm()
        dominosDialog.dismiss()
    }

    private fun onNegativeClicked(dominosDialog: ConfirmDialog, view: View){
        dominosDialog.listener?.onDecline()
        dominosDialog.dismiss()
    }

    interface ConfirmListener{
        fun onConfirm()
        fun onDecline()
    }

    companion object{
        fun show(message: String, dominosDialog: ConfirmDialog){
            val args = Bundle().apply {
                putString("message", message)
            }
            // This only stores the text under "message", the key onViewCreated reads back.
            dominosDialog.arguments = args
        }
    }
}
