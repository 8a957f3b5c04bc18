package auth

/**
 * A screen that offers social sign-in. AnalyticsPresenter hands it the token the chosen provider
 * answered with.
 */
interface AnalyticsView {
    fun socialSignIn(type: String, token: String?) {}
}
