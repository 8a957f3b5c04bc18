/*
 * Maps payment network codes to card types and drawable icons, masks card numbers for display, and
 * opens the support chat, first passing the user's profile when one is given; the currency is
 * fixed at "EUR".
 */
package app.misc

import android.content.Context
import com.quavebex.dominos.io.models.profile.ProfileDetail
import dominos.main.R
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity

object PaymentHelper {
    val currency = "EUR"

    fun toCardType(networkCode: String?): CardType {
        // A null or unknown network code falls back to UNDEFINED, which getCardIconRes shows as
        // the generic icon.
        return when (networkCode) {
            "visa" -> CardType.VISA
            "mc" -> CardType.MASTERCARD
            "amex" -> CardType.AMERICAN_EXPRESS
            "maestro" -> CardType.MAESTRO
            else -> CardType.UNDEFINED
        }
    }

    fun maskCardNumber(lastDigits: String?) = "•••• •••• •••• $lastDigits"

    fun toMaskedCard(lastDigits: String?) = maskCardNumber(lastDigits)

    fun getCardIconRes(cardType: CardType?): Int {
        // Only a null cardType reaches the else branch, and it gets 0 instead of a drawable.
        return when (cardType) {
            CardType.VISA -> R.drawable.ic_visa
            CardType.MASTERCARD -> R.drawable.ic_mastercard
            CardType.MAESTRO -> R.drawable.ic_maestro
            CardType.AMERICAN_EXPRESS -> R.drawable.ic_amex
            CardType.UNDEFINED -> R.drawable.ic_generic
            else -> 0
        }
    }

    fun toCardIconRes(cardType: CardType?): Int = getCardIconRes(cardType)

    fun startChat(context: Context?, profileDetail: ProfileDetail?) {
        if (context == null) return

        // Visitor info is set before the messaging screen opens, so the chat carries the user's
        // name, email and phone; with no profile, the chat opens without visitor info.
        profileDetail?.let {
            val profileProvider = Chat.INSTANCE.providers()?.profileProvider()
            val visitorInfo = VisitorInfo.builder()
                    .withName("${it.firstName} ${it.lastName}")
                    .withEmail(it.email)
                    .withPhoneNumber(it.contactPhone)
                    .build()
            profileProvider?.setVisitorInfo(visitorInfo, null)
        }

        val chatConfiguration = ChatConfiguration.builder()
                .withAgentAvailabilityEnabled(false)
                .build()

        MessagingActivity.builder()
                .withEngines(ChatEngine.engine())
                .show(context, chatConfiguration)
    }
}
