/*
 * Keeps session state in one private SharedPreferences file: login status, social login type,
 * chosen address, checkout counters, on/off flags, a validation message and an encoded
 * force-update version. Almost every value is a string, and flags are read back by comparing with
 * "-1", while openProfile is a real boolean. Every read and write goes through the private
 * getString, putString and putBoolean helpers, which return null or do nothing when the
 * preferences object is null. Writes use apply, so the in-memory values change at once and reach
 * disk asynchronously.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import codec.ValueCodec

private const val LOGIN = "login"

private const val SOCIAL_LOGIN_TYPE = "sociallogintype"

private const val SELECTED_ADDRESS_ID = "selected_address_id"

private const val FORCE_UPDATE_VERSION = "force_update_version"

private const val APP_VERSION = "app_version"

private const val OPEN_PROFILE = "open_profile"

private const val UPSELL_COUNTER = "upsell_checkout_counter"

private const val INLINE_COUNTER = "inline_counter"

private const val SWAP_COUNTER = "swap_counter"

private const val REPETITIVE_COUNTER = "repetitive_counter"

private const val HAS_ACTIVE_ORDER = "has_active_order"

private const val HAS_ACCOUNT_VALIDATE = "has_account_validate"

private const val ACCOUNT_VALIDATION_MESSAGE = "account_validation_message"

private const val IN_APP_MESSAGE = "in_app_message"

private const val IN_APP_MENU_MESSAGE = "in_app_menu_message"

class SessionPrefs(context: Context) {

    companion object {
        private const val PREFS_NAME = "dominosdominos.main"
    }

    /**
     * Nullable, so every helper checks it. Reads then return null, and writes are dropped.
     */
    private val prefs: SharedPreferences? = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // Flags are stored as "1" when set and "-1" when not set.
    private val inAppMenuMessage: String?
        get() = getString(IN_APP_MENU_MESSAGE, "-1")

    private val inAppMessage: String?
        get() = getString(IN_APP_MESSAGE, "-1")

    /**
     * When nothing is stored, the getter returns "-1" rather than null. For example, storing
     * "Check<br>email" reads back as "Check" and "email" on two lines.
     */
    var accountValidationMessage: String?
        get() = getString(ACCOUNT_VALIDATION_MESSAGE, "-1")
        // HTML line breaks become newlines; a null message clears the stored one.
        set(value) = putString(ACCOUNT_VALIDATION_MESSAGE, value?.replace("<br>", "\n"))

    /**
     * The getter is renamed for the JVM because getSelectedAddressId() below has the same
     * signature. "-1" is the unset value, and reset() writes it back.
     */
    var selectedAddressId: String?
        @JvmName("readSelectedAddressId") get() = getString(SELECTED_ADDRESS_ID, "-1")
        set(value) = putString(SELECTED_ADDRESS_ID, value)

    fun getSelectedAddressId(): String? = selectedAddressId

    fun getSocialLoginType(): String? = getString(SOCIAL_LOGIN_TYPE, "-1")

    val upsellCounter: String?
        get() = getString(UPSELL_COUNTER, "-1")

    fun getUpsellCheckoutCounter(): String? = upsellCounter

    val inlineCount: String?
        get() = getString(INLINE_COUNTER, "-1")

    val swapCounter: String?
        get() = getString(SWAP_COUNTER, "-1")

    val reptitiveCounter: String?
        get() = getString(REPETITIVE_COUNTER, "-1")

    private val activeOrder: String?
        get() = getString(HAS_ACTIVE_ORDER, "-1")

    private val accountValidate: String?
        get() = getString(HAS_ACCOUNT_VALIDATE, "-1")

    /**
     * Stored as a real boolean and false when absent. The setter is renamed because
     * setOpenProfile(Boolean?) has the same JVM signature.
     */
    var openProfile: Boolean?
        get() = prefs?.getBoolean(OPEN_PROFILE, false)
        @JvmName("storeOpenProfile") set(value) = setOpenProfile(value)

    fun getForceUpdateVersion(): Long? {
        val value = getString(FORCE_UPDATE_VERSION, "0")
        // The version is stored encoded
        val decoded = ValueCodec.decode(value)
        // A null decode result gives null. A decoded string that is not a whole number makes
        // toLong throw NumberFormatException.
        return decoded?.toLong()
    }

    fun hasInAppMenuMessage(): Boolean = !inAppMenuMessage.equals("-1")

    /**
     * Reads true for any stored value other than "-1", so the "1" written by the setter reads back
     * true.
     */
    var hasInAppMessage: Boolean
        get() = !inAppMessage.equals("-1")
        @JvmName("storeInAppMessage") set(value) = setInAppMessage(value)

    var hasAccountValidate: Boolean
        get() = !accountValidate.equals("-1")
        @JvmName("storeAccountValidate") set(value) = setHasAccountValidate(value)

    var hasActiveOrder: Boolean
        get() = !activeOrder.equals("-1")
        @JvmName("storeActiveOrder") set(value) = setHasActiveOrder(value)

    /**
     * "1" means logged in, and "0" is both the default and what reset() writes. The setter is
     * renamed because setLogin(String?) has the same JVM signature.
     */
    var login: String?
        get() = getString(LOGIN, "0")
        @JvmName("storeLogin") set(value) = setLogin(value)

    fun setLogin(value: String?) {
        putString(LOGIN, value)
    }

    fun setForceUpdateVersion(value: Long) {
        if (prefs == null) return
        // getForceUpdateVersion decodes the value with the same codec before parsing it.
        putString(FORCE_UPDATE_VERSION, ValueCodec.encode(value.toString()))
    }

    fun setSocialLoginType(value: String?) {
        putString(SOCIAL_LOGIN_TYPE, value)
    }

    fun setUpsellCheckoutCounter(value: String?) {
        putString(UPSELL_COUNTER, value)
    }

    /**
     * Unlike setUpsellCheckoutCounter, null is written here as "-1" rather than removing the key.
     * Both cases read back as "-1".
     */
    fun setInlineCounter(value: String?) {
        putString(INLINE_COUNTER, value ?: "-1")
    }

    fun setSwapCounter(value: String?) {
        putString(SWAP_COUNTER, value ?: "-1")
    }

    fun setRepetitiveCounter(value: String?) {
        putString(REPETITIVE_COUNTER, value ?: "-1")
    }

    fun setInAppMenuMessage(value: Boolean?) {
        putString(IN_APP_MENU_MESSAGE, if (value == true) "1" else "-1")
    }

    fun setInAppMessage(value: Boolean?) {
        putString(IN_APP_MESSAGE, if (value == true) "1" else "-1")
    }

    fun enableInAppMessages() {
        setInAppMessage(true)
        setInAppMenuMessage(true)
    }

    /**
     * Only the exact string "1" counts, so "0", "-1" or any other value reads false. The getter is
     * renamed to loggedIn because isLoggedIn() below has the same JVM signature.
     */
    val isLoggedIn: Boolean
        @JvmName("loggedIn") get() = getString(LOGIN, "0") == "1"

    fun isLoggedIn(): Boolean = isLoggedIn

    fun unregisterPreferenceListener(onPreferenceChangeListener: OnSharedPreferenceChangeListener) {
        prefs?.unregisterOnSharedPreferenceChangeListener(onPreferenceChangeListener)
    }

    fun setOpenProfile(value: Boolean?) {
        putBoolean(OPEN_PROFILE, value)
    }

    fun setAppVersion(value: String?) {
        putString(APP_VERSION, value)
    }

    /**
     * Pass the same listener instance to unregisterPreferenceListener later so it stops receiving
     * changes.
     */
    fun registerPreferenceListener(onPreferenceChangeListener: OnSharedPreferenceChangeListener) {
        prefs?.registerOnSharedPreferenceChangeListener(onPreferenceChangeListener)
    }

    /**
     * Resets only the login-related keys. Counters, message flags, active order, account
     * validation and the force-update version keep their values.
     */
    fun reset() {
        setLogin("0")
        setSocialLoginType("-1")
        setOpenProfile(false)
        selectedAddressId = "-1"
    }

    /**
     * Any value other than true, including null, stores "-1", which hasActiveOrder reads as false.
     */
    fun setHasActiveOrder(value: Boolean?) {
        putString(HAS_ACTIVE_ORDER, if (value == true) "1" else "-1")
    }

    fun setHasAccountValidate(value: Boolean?) {
        putString(HAS_ACCOUNT_VALIDATE, if (value == true) "1" else "-1")
    }

    private fun putString(key: String, value: String?) {
        val sharedPreferences = prefs ?: return
        val editor = sharedPreferences.edit()
        // A null value removes the key, so later reads yield the default; the counter setters map
        // null to "-1" first.
        editor.putString(key, value)
        editor.apply()
    }

    private fun putBoolean(key: String, value: Boolean?) {
        val sharedPreferences = prefs ?: return
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value as Boolean)
        editor.apply()
    }

    private fun getString(key: String, defValue: String): String? {
        // Returns null only when the preferences object is missing. Otherwise a missing key yields
        // defValue.
        val sharedPreferences = prefs ?: return null
        return sharedPreferences.getString(key, defValue)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }

    /**
     * Does nothing when the preferences object is missing. Otherwise the tag is passed on
     * unchanged as the key.
     */
    fun removePreference(tag: String) {
        val sharedPreferences = prefs ?: return
        PrefsUtil.remove(sharedPreferences, tag)
    }

}
