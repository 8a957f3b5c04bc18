package app.misc

/**
 * Card networks told apart by [PaymentHelper.toCardType].
 */
enum class CardType {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    MAESTRO,
    UNDEFINED
}
