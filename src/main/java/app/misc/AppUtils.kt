/*
 * Shared helpers for a countdown label, country codes with flag emoji, loyalty-dependent view
 * setup, string joining and splitting, URI query parsing, and phone length rules that depend on
 * feature flags. Country lookups read the bundled JSON asset, parse it into CountryCode objects
 * and then search them, and the file is read and parsed again on every call.
 */
package app.misc

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.quavebex.dominos.io.models.countryCode.CountryCode
import db.TimeUtils
import dominos.main.R
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.util.LinkedList

object AppUtils {

    fun formatRemainingTime(dateString: String?): String {
        val date = TimeUtils.parseTimeMillis(dateString)
        val nowMillis = TimeUtils.currentTimeMillis()
        if (nowMillis < date) {
            // Milliseconds become whole seconds, so 5,400 s left gives "1h:30'" and 300 s gives
            // "5'", and leftover seconds are dropped; a time now or in the past gives an empty
            // string.
            val diff = (date - nowMillis) / 1000

            val numHours = diff / 3600
            val numMinutes = diff % 3600 / 60
            return if (numHours > 0) {
                "${numHours}h:${numMinutes}'"
            } else
                "${numMinutes}'"

        } else
            return ""

    }

    fun findCountryCode(context: Context, countryCode: String): CountryCode? {
        // Matches on either the country field or the code field and returns the first hit in file
        // order, or null if nothing matches.
        return loadCountryCodes(context)
                .find { code ->
                    code.country == countryCode || code.code == countryCode
                }
    }

    fun loadCountryCodes(context: Context): MutableList<CountryCode> {
        val json_string = readAssetText(context, "countryCodes.json")
        val countryCodes = arrayListOf<CountryCode>()
        try {
            val json = json_string?.let { JSONObject(it) }
            val array = json?.getJSONArray("countryCodes")
            array?.let {
                for (i in 0 until (it.length())) {
                    val country = it.getJSONObject(i)?.getString("country")
                    val name = it.getJSONObject(i)?.getString("name")
                    val code = it.getJSONObject(i)?.getString("code")
                    val flag = country?.countryCodeToFlagEmoji()
                    countryCodes.add(CountryCode(country, code, name, flag))
                }

            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return countryCodes
    }

    fun readAssetText(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use{
                it.readText()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun setVisibilityFromLoyalty(view: View, extra: Bundle?) = with(view) {
        // A null Bundle or a missing key counts as false, so the view is hidden, and
        // setLoyaltyLogo uses the default logo.
        val from_loyalty = extra?.get("open_from_loyalty") ?: false
        when (from_loyalty as Boolean) {
            true -> visibility = View.VISIBLE
            false -> visibility = View.GONE
        }
    }

    fun setLoyaltyLogo(imageView: ImageView, extra: Bundle?) = with(imageView) {
        val from_loyalty = extra?.get("open_from_loyalty") ?: false
        when (from_loyalty as Boolean) {
            true -> setImageDrawable(resources.getDrawable(R.drawable.ic_loyalty_logo, null))
            false -> setImageDrawable(resources.getDrawable(R.drawable.ic_dominos_pizza_logo_blue, null))
        }
    }


    val isAnyFeatureEnabled: Boolean
        /**
         * JvmName renames the property getter so that on the JVM it does not clash with the
         * isAnyFeatureEnabled() function below, which returns the same value.
         */
        @JvmName("anyFeatureEnabled") get() = FeatureFlags.isFeature1() || FeatureFlags.isFeature2() || FeatureFlags.isFeature3()

    fun isAnyFeatureEnabled(): Boolean = isAnyFeatureEnabled

    fun join(delimiter: String, elements: Iterable<*>): String {
        var text: String = ""
        for (i in elements) {
            // Appends the delimiter after each element and then cuts off the last one, so
            // join(",", [1, 2]) builds "1,2," and returns "1,2".
            text = "$text$i$delimiter"
        }
        text = text.substring(0, text.length - delimiter.length)
        return text
    }

    @Throws(UnsupportedEncodingException::class)
    fun parseQueryParams(uri: URI): Map<String, MutableList<String?>?> {
        // LinkedHashMap keeps keys in query order. For "a=1&a=2&b&c=" the result is a -> [1, 2], b
        // -> [], c -> []; repeated keys collect their values, and keys without a value get an
        // empty list.
        val result: MutableMap<String, MutableList<String?>?> = LinkedHashMap()
        val query = uri.query
        val params = query.split("&".toRegex()).toTypedArray()
        for (param in params) {
            // Only the first '=' separates the key from the value
            val separatorIndex = param.indexOf("=")
            val key = if (separatorIndex > 0) URLDecoder.decode(param.substring(0, separatorIndex), "UTF-8") else param
            if (!result.containsKey(key)) {
                result[key] = LinkedList()
            }
            val value = if (separatorIndex > 0 && param.length > separatorIndex + 1) URLDecoder.decode(param.substring(separatorIndex + 1), "UTF-8") else null
            if (value != null) {
                result[key]?.add(value)
            }
        }
        return result
    }

    fun formatSlashAsNewline(value: String): String {
        var text = value
        try {
            if (text.contains("/")) {
                val add_balance_split = text.split("/").toTypedArray()
                // Only the text on either side of the first slash is kept: "a/b/c" becomes "a\nb",
                // and "a/" becomes "a\n" because Kotlin's split keeps the trailing empty part.
                text = add_balance_split[0] + "\n" + add_balance_split[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text
    }

    fun String.countryCodeToFlagEmoji(): String {
        val countryCode = this
        if (countryCode.length != 2)
            return countryCode
        val countryCodeCaps = countryCode.uppercase()
        // Shift each letter into the regional indicator symbol range
        val firstLetter = Character.codePointAt(countryCodeCaps, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(countryCodeCaps, 1) - 0x41 + 0x1F1E6
        // The letter check runs after the arithmetic but before toChars, so a code such as "1A" is
        // returned unchanged; input of any length other than two is also returned as is.
        if (!Character.isLetter(countryCodeCaps[0]) || !Character.isLetter(countryCodeCaps[1]))
            return countryCode
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

    fun isValidPhone(phone: String): Boolean = isValidLength(phone)

    fun isValidLength(value: String): Boolean {
        return when {
            // The first matching flag wins, so the order of the checks matters; with no flag set,
            // a length of 8 fails because the fallback needs more than 8 characters.
            FeatureFlags.isFeature1() || FeatureFlags.isFeature4() -> value.length in 9..12
            FeatureFlags.isFeature2() -> value.length >= 8
            FeatureFlags.isFeature5() -> value.length >= 4
            FeatureFlags.isFeature3() -> value.length in 9..12
            FeatureFlags.isFeature6() -> value.length >= 8
            FeatureFlags.isFeature7() -> value.length >= 8
            FeatureFlags.isFeature8() -> value.length in 8..15
            else -> value.length > 8
        }
    }

}
