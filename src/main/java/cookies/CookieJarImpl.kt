package cookies

import android.content.Context
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * The session's cookie jar, kept in memory: the API's session and remember-me cookies live here.
 */
class CookieJarImpl(context: Context) : ClearableCookieJar {

    private val cookies = mutableListOf<Cookie>()

    fun clearableCookieJar(): ClearableCookieJar = this

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            if (cookie.expiresAt > System.currentTimeMillis()) this.cookies.add(cookie)
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        cookies.removeAll { it.expiresAt <= System.currentTimeMillis() }
        return cookies.filter { it.matches(url) }
    }

    /** Drops the cookies that have no expiry date (those of the session only). */
    @Synchronized
    override fun clearSession() {
        cookies.removeAll { !it.persistent }
    }

    @Synchronized
    override fun clear() {
        cookies.clear()
    }
}
