/*
 * Every switch question the app asks is answered from one fixed in-memory map, so each answer
 * stays the same for the life of the process and nothing is read from storage or the network. Each
 * accessor passes a literal key to the private switch function. The nested ToggleFlags object
 * reads the same map. Its isEnabled uses the key "toggles.isEnabled", so it never shares an answer
 * with the outer isEnabled.
 */
package app.misc

/**
 * The per-market switches the code reads. They all come from [switches], the settings of the
 * market this build serves: Greek first, with English as the other language, no social login,
 * 9-digit VAT numbers, image splash. A switch missing from the settings reads as off.
 */
object FeatureFlags {

    /**
     * Each key must match the literal in its accessor exactly. A misspelling on either side is not
     * caught and silently reads as off. If a key were listed twice, mapOf would keep the later
     * pair.
     */
    private val switches: Map<String, Boolean> = mapOf(
        // legal pages and drawer items
        "hasDataPrivacy" to true,
        "hasTermsAndConditions" to true,
        "hasLegalNotice" to false,
        "hasDeliveryBanner" to false,
        "hasGame" to true,
        "hasYoutube" to true,
        // login and profile
        "isSignUpEnabled" to true,
        "isSignUpAltEnabled" to false,
        "isFacebookLoginEnabled" to false,
        "isAppleLoginEnabled" to false,
        "isGoogleLoginEnabled" to false,
        "isMicrosoftLoginEnabled" to false,
        "isMivitecLoginEnabled" to false,
        "isBetssonLoginEnabled" to false,
        // contact
        "isPhoneEnabled" to true,
        "isSocialEnabled" to true,
        "isChatEnabled" to false,
        // menu and product
        "isComboPreselectionEnabled" to false,
        "isPanPreselectionEnabled" to true,
        "isSizePreselectionEnabled" to true,
        "isNormalQuantityHidden" to false,
        "isQuantityHidden" to false,
        "isSauceDeselectionEnabled" to true,
        "isToppingSortEnabled" to false,
        "useCategoryOriginId" to false,
        "isEnabled" to false,
        // addresses
        "isPostcodeOptional" to false,
        "isAreaBased" to false,
        "isPostcodeHidden" to false,
        "isPostcodeless" to false,
        // other
        "isHidden" to false,
        "isHideLoadingViews" to false,
        "isHtmlSupported" to true,
        "isInAppUpdateEnabled" to true,
        "isProduction" to true,
        "isRulesCodeEnabled" to false,
        "isVatLengthValidationEnabled" to true,
        // markets (none of the other markets' rules apply)
        "isFeature1" to false, "isFeature2" to false, "isFeature3" to false, "isFeature4" to false,
        "isFeature5" to false, "isFeature6" to false, "isFeature7" to false, "isFeature8" to false,
        // toggles
        "hasSplashVideo" to false,
        "hasAltSplashVideo" to false,
        "isPtLocale" to false,
        "isDominosMode" to false,
        "highlightSizesForSelectedPan" to false,
        "highlightSizesForDefaultPan" to false,
        "overrideProductSpecPans" to false,
        "showUpSellInlineProductDescription" to false,
        "isChangeAllowed" to true,
        "legacyPricing" to false,
        "multiPan" to false,
        "specPricing" to false,
        "isCompactLabels" to false,
        "isSimpleLabels" to false,
        "toggles.isEnabled" to false
    )

    /**
     * The lookup is exact and case-sensitive: switch("hasGame") gives true, but switch("hasgame")
     * finds no entry and gives false.
     */
    private fun switch(name: String): Boolean = switches[name] ?: false

    /**
     * This exposes the nested object as a property, so callers can write
     * FeatureFlags.toggleFlags.isChangeAllowed(). It is the same single instance as
     * FeatureFlags.ToggleFlags.
     */
    val toggleFlags = ToggleFlags

    fun hasDataPrivacy() = switch("hasDataPrivacy")
    fun hasTermsAndConditions() = switch("hasTermsAndConditions")
    /**
     * In this map, hasLegalNotice and hasDeliveryBanner read false, while the other four legal and
     * drawer switches read true.
     */
    fun hasLegalNotice() = switch("hasLegalNotice")
    fun hasDeliveryBanner() = switch("hasDeliveryBanner")
    fun hasGame() = switch("hasGame")
    fun hasYoutube() = switch("hasYoutube")

    /**
     * Of the login switches, only isSignUpEnabled is true here; the alternative sign-up and all
     * six provider logins read false.
     */
    fun isSignUpEnabled() = switch("isSignUpEnabled")
    fun isSignUpAltEnabled() = switch("isSignUpAltEnabled")
    fun isFacebookLoginEnabled() = switch("isFacebookLoginEnabled")
    fun isAppleLoginEnabled() = switch("isAppleLoginEnabled")
    fun isGoogleLoginEnabled() = switch("isGoogleLoginEnabled")
    fun isMicrosoftLoginEnabled() = switch("isMicrosoftLoginEnabled")
    fun isMivitecLoginEnabled() = switch("isMivitecLoginEnabled")
    fun isBetssonLoginEnabled() = switch("isBetssonLoginEnabled")

    /**
     * Phone and social contact read true; chat reads false.
     */
    fun isPhoneEnabled() = switch("isPhoneEnabled")
    fun isSocialEnabled() = switch("isSocialEnabled")
    fun isChatEnabled() = switch("isChatEnabled")

    fun isComboPreselectionEnabled() = switch("isComboPreselectionEnabled")
    /**
     * Pan and size preselection read true; combo preselection reads false.
     */
    fun isPanPreselectionEnabled() = switch("isPanPreselectionEnabled")
    fun isSizePreselectionEnabled() = switch("isSizePreselectionEnabled")
    fun isNormalQuantityHidden() = switch("isNormalQuantityHidden")
    fun isQuantityHidden() = switch("isQuantityHidden")
    fun isSauceDeselectionEnabled() = switch("isSauceDeselectionEnabled")
    fun isToppingSortEnabled() = switch("isToppingSortEnabled")
    fun useCategoryOriginId() = switch("useCategoryOriginId")
    /**
     * This reads the plain key "isEnabled", not ToggleFlags' prefixed one, so the two can be set
     * apart.
     */
    fun isEnabled() = switch("isEnabled")

    fun isPostcodeOptional() = switch("isPostcodeOptional")
    fun isAreaBased() = switch("isAreaBased")
    fun isPostcodeHidden() = switch("isPostcodeHidden")
    fun isPostcodeless() = switch("isPostcodeless")

    fun isHidden() = switch("isHidden")
    /**
     * This is a property rather than a function; its getter looks up the map again on every read.
     */
    val isHideLoadingViews: Boolean
        get() = switch("isHideLoadingViews")
    fun isHtmlSupported() = switch("isHtmlSupported")
    fun isInAppUpdateEnabled() = switch("isInAppUpdateEnabled")
    fun isProduction() = switch("isProduction")
    fun isRulesCodeEnabled() = switch("isRulesCodeEnabled")
    /**
     * This reads true in the map.
     */
    fun isVatLengthValidationEnabled() = switch("isVatLengthValidationEnabled")

    /**
     * All eight of these read false, so none of their branches run for this market.
     */
    fun isFeature1() = switch("isFeature1")
    fun isFeature2() = switch("isFeature2")
    fun isFeature3() = switch("isFeature3")
    fun isFeature4() = switch("isFeature4")
    fun isFeature5() = switch("isFeature5")
    fun isFeature6() = switch("isFeature6")
    fun isFeature7() = switch("isFeature7")
    fun isFeature8() = switch("isFeature8")

    /**
     * The product, pricing, label and splash toggles, read from the same settings.
     */
    object ToggleFlags {
        // The nested object calls the outer object's private switch, which Kotlin allows from
        // inside the containing declaration, so both objects read from one source.
        fun hasSplashVideo() = switch("hasSplashVideo")
        fun hasAltSplashVideo() = switch("hasAltSplashVideo")
        fun isPtLocale() = switch("isPtLocale")

        fun isDominosMode() = switch("isDominosMode")
        fun highlightSizesForSelectedPan() = switch("highlightSizesForSelectedPan")
        fun highlightSizesForDefaultPan() = switch("highlightSizesForDefaultPan")
        fun overrideProductSpecPans() = switch("overrideProductSpecPans")
        fun showUpSellInlineProductDescription() = switch("showUpSellInlineProductDescription")
        fun isChangeAllowed() = switch("isChangeAllowed")
        // These three pricing switches are properties whose getters look up the map on each read;
        // all three read false here.
        val legacyPricing: Boolean
            get() = switch("legacyPricing")
        val multiPan: Boolean
            get() = switch("multiPan")
        val specPricing: Boolean
            get() = switch("specPricing")

        fun isCompactLabels() = switch("isCompactLabels")
        fun isSimpleLabels() = switch("isSimpleLabels")

        // The prefixed key keeps this apart from FeatureFlags.isEnabled, even though both
        // functions have the same name.
        fun isEnabled() = switch("toggles.isEnabled")
    }
}
