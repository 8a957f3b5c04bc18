/*
 * Shows a non-cancelable message built from the "message" argument that show() stores; the text
 * may hold one <a href=...> link. In short mode, parseHtmlMessage turns the message into display
 * text with the link text inlined. Otherwise it returns the raw link part, which
 * extractPhoneNumber reduces to the number that the secondary button passes to DialerLauncher. The
 * primary button only dismisses.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CallDialogBinding
import app.misc.DialerLauncher
import dominos.main.R

class MessageDialog: DialogFragment() {

    private lateinit var binding: CallDialogBinding

    override fun getTheme(): Int {
        return R.style.DominosMaterialAlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        binding = CallDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = arguments?.getString("message")
        try {
            binding.messageText.movementMethod = LinkMovementMethod()
            binding.messageText.text = message?.let { parseHtmlMessage(it, true) }
            // This listener is inside the try, so it is attached only when parsing the message did
            // not throw.
            binding.secondaryButton.setOnClickListener { onCallClicked(message, this, it) }
        }catch (e: Exception){
            e.printStackTrace()
        }
        binding.primaryButton.setOnClickListener { onCloseClicked(this, it) }
    }

    private fun onCallClicked(message: String?, dominosDialog: MessageDialog, view: View){
        val phoneNumber = message?.let { dominosDialog.parseHtmlMessage(it, false) }?.extractPhoneNumber()
        DialerLauncher.dial(dominosDialog.requireContext(), phoneNumber)
        dominosDialog.dismiss()
    }

    private fun onCloseClicked(dominosDialog: MessageDialog, view: View){
        dominosDialog.dismiss()
    }

    // Returns the link part of the first <a href="..."> tag, or, when short is set,
    // the message with the tag replaced by its link text.
    fun parseHtmlMessage(source: String, short: Boolean): String {
        // Worked example: for Call <a href="tel:123">123</a> now, the link part found here is
        // tel:123">123.
        var phoneStartIndex: Int = source.indexOf("a href=\"")
        val phoneNumber =
            if (phoneStartIndex != -1) {
                // skip past the a href=" prefix
                phoneStartIndex += 8
                val link = source.substring(phoneStartIndex)
                val phoneEndIndex: Int = link.indexOf("</a")
                if (phoneEndIndex != -1) {
                    link.substring(0, phoneEndIndex)
                } else {
                    ""
                }
            } else {
                ""
            }
        // Short mode first removes the link part, which leaves a href=" directly before </a. It
        // then replaces that pair with the link text and drops every < and >, so the example goes
        // from Call <a href="</a> now to Call <123> now to Call 123 now. When no link is found,
        // only the brackets are removed.
        val message = if (short) source.replace(phoneNumber, "")
            .replace("a href=\"" + "</a", phoneNumber.extractLinkText())
            .replace("<", "")
            .replace(">", "")
        else phoneNumber

        return message
    }

    private fun String.extractPhoneNumber(): String{
        // For tel:123">123, this keeps tel:123" from before the first >, then strips tel: and the
        // quote, giving 123.
        return split(">")[0].replace("tel:", "").replace("\"","")
    }

    private fun String?.extractLinkText(): String {
        return if (!isNullOrEmpty()){
            // Takes the text after the first >, which is the link text, 123 in the example.
            split(">")[1]
        }else ""
    }

    companion object{
        fun show(message: String, dominosDialog: MessageDialog){
            val args = Bundle().apply {
                putString("message", message)
            }
            dominosDialog.arguments = args
        }
    }
}
