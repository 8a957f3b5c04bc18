// Stand-in for the app's REST backend (io/network/ApiInterface) and for the maps geocoding API
// (io/network/google/GoogleApiInterface), served by one in-process MockWebServer on a free
// loopback port. Menu, stores, places, pages (and the web pages under web/) and codes come from backend-data.json; accounts,
// sessions, addresses, saved cards, invoices, orders, loyalty points and social sign-in links live in memory. Errors are HTTP 200
// with the error envelope the repositories read. The wallet's client token is made up here; payment gateways are not served.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class Backend private constructor(private val data: JsonObject, private var clock: Clock) {

    private val server = MockWebServer()
    private var offset: Duration = Duration.ZERO
    private val zone: ZoneId = ZoneId.of(data.s("timeZone") ?: "UTC")
    private val accounts = linkedMapOf<String, Account>()
    private val sessions = hashMapOf<String, Session>()
    private val remembered = hashMapOf<String, Session>()
    private val usedGameCodes = hashSetOf<String>()
    private val served = hashMapOf<String, Int>()
    private val socialAccounts = hashMapOf<String, String>()
    private var nextId = 1000

    /** Answers what this stand-in does not serve (e.g. payment gateways); null gives a 404. */
    var fallback: ((RecordedRequest) -> MockResponse?)? = null

    /** Base URL for both the API and the geocoding API, with a trailing slash. */
    val url: String get() = server.url("/").toString()

    fun now(): Instant = clock.instant().plus(offset)

    /** Moves the backend's clock on, e.g. to let an order's status advance. */
    @Synchronized
    fun advance(duration: Duration) {
        offset = offset.plus(duration)
    }

    @Synchronized
    fun setClock(clock: Clock) {
        this.clock = clock
        offset = Duration.ZERO
    }

    /** The hash a verification e-mail would carry (for api/customer/verify). */
    @Synchronized
    fun verificationHash(email: String): String? = accounts[email.lowercase()]?.verifyHash

    /** The temporary password a forgot-password e-mail would carry. */
    @Synchronized
    fun temporaryPassword(email: String): String? = accounts[email.lowercase()]?.tempPassword

    /** How many requests reached [path] (e.g. "api/customer/order/status"), to see whether the app still polls. */
    @Synchronized
    fun requestCount(path: String): Int = served[path] ?: 0

    /** How many requests reached the backend, of any path. */
    val requestCount get() = server.requestCount

    /** The push tokens registered for an account (api/customer/device). */
    @Synchronized
    fun devices(email: String): Set<String> = accounts[email.lowercase()]?.devices?.toSet() ?: emptySet()

    fun stop() = server.shutdown()

    private class Session(val email: String?, var expires: Instant) {
        var store: String? = null
        var method: String? = null
        var time: String? = null
        var address: String? = null
    }

    private class Account(val email: String, var password: String) {
        var firstName: String? = null
        var lastName: String? = null
        var contactPhone: String? = null
        var countryCode: String? = null
        var birthday: String? = null
        var gdpr = JsonObject()
        var verified = false
        val verifyHash = UUID.randomUUID().toString().replace("-", "")
        var tempPassword: String? = null
        var referralCode = ""
        var friends = 0
        var points = 0
        val coupons = mutableListOf<String>()
        val addresses = mutableListOf<JsonObject>()
        val cards = mutableListOf<JsonObject>()
        val invoices = mutableListOf<JsonObject>()
        val history = JsonArray()
        val orders = mutableListOf<Order>()
        val devices = mutableSetOf<String>()
    }

    private class Order(
        val id: String, val start: Instant, val promised: Instant, val delivery: Boolean, val store: JsonObject,
        val address: String?, val total: String, val payment: String, val items: JsonArray
    )

    private class Bad(message: String) : Exception(message)

    private class Req(val raw: RecordedRequest) {
        val method: String = raw.method ?: "GET"
        val url = raw.requestUrl
        val segs: List<String> = url?.pathSegments?.filter { it.isNotEmpty() } ?: emptyList()
        val body: JsonObject by lazy {
            runCatching { JsonParser.parseString(raw.body.readUtf8()).asJsonObject }.getOrNull() ?: JsonObject()
        }
        val cookies: Map<String, String> = (raw.getHeader("Cookie") ?: "").split(";").mapNotNull {
            val kv = it.trim().split("=", limit = 2)
            if (kv.size == 2) kv[0] to kv[1] else null
        }.toMap()
        val setCookies = mutableListOf<String>()
        var args: List<String> = emptyList()

        fun on(m: String, pattern: String): Boolean {
            val p = pattern.split("/")
            if (m != method || p.size != segs.size) return false
            if (p.indices.any { p[it] != "*" && p[it] != segs[it] }) return false
            args = p.indices.filter { p[it] == "*" }.map { segs[it] }
            return true
        }
    }

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@Backend) {
            val r = Req(request)
            r.segs.joinToString("/").let { served[it] = (served[it] ?: 0) + 1 }
            if (r.on("GET", "web/*")) data.o("web")?.s(r.args[0])?.let {
                return@synchronized MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(it)
            }
            val answer: JsonObject = try {
                route(r) ?: return@synchronized fallback?.invoke(request) ?: MockResponse().setResponseCode(404)
            } catch (e: Bad) {
                fail(e.message ?: "Wrong input")
            }
            MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                .apply { r.setCookies.forEach { addHeader("Set-Cookie", it) } }
                .setBody(gson.toJson(answer))
        }
    }

    // ---------------------------------------------------------------- routing

    private fun route(r: Req): JsonObject? = when {
        r.on("GET", "maps/api/geocode/json") -> geocode(r)
        r.on("POST", "api/customer/login") -> login(r)
        r.on("POST", "api/customer/autologin") -> autoLogin(r)
        r.on("POST", "api/customer/register") -> register(r)
        r.on("POST", "api/customer/resendVerification") -> resendVerification(r)
        r.on("POST", "api/customer/forgot") -> forgot(r)
        r.on("POST", "api/customer/renew_password") -> renewPassword(r)
        r.on("POST", "api/customer/verify") -> verify(r)
        r.on("GET", "api/customer/get_gdpr/*") -> consents(r, r.args[0])
        r.on("GET", "api/customer/get_gdpr") -> consents(r, "register")
        r.on("POST", "api/customer/login/*") -> socialLogin(r, r.args[0])
        r.on("POST", "api/customer/register/*") -> socialRegister(r, r.args[0])
        r.on("GET", "api/customer") -> withAccount(r) { profile(it) }
        r.on("PUT", "api/customer") -> withAccount(r) { updateProfile(it, r.body) }
        r.on("DELETE", "api/customer") -> withAccount(r) { deleteAccount(r, it) }
        r.on("GET", "api/customer/addresses") -> withAccount(r) { a -> ok("addresses" to a.addresses.map { it.deepCopy().put("profileAddress" to it.deepCopy().apply { remove("storeId"); remove("fullAddressName") }) }) }
        r.on("POST", "api/customer/addresses") -> withAccount(r) { saveAddress(it, r.body, false) }
        r.on("PUT", "api/customer/addresses") -> withAccount(r) { saveAddress(it, r.body, true) }
        r.on("DELETE", "api/customer/addresses") -> withAccount(r) { deleteAddress(it, r.body) }
        r.on("GET", "api/customer/payment/everypay") -> withAccount(r) { ok("cards" to it.cards) }
        r.on("POST", "api/customer/payment/everypay") -> withAccount(r) { saveCard(it, r.body) }
        r.on("DELETE", "api/customer/payment/everypay") -> withAccount(r) { a -> a.cards.removeIf { it.s("token") == r.body.s("token") }; ok() }
        r.on("GET", "api/customer/payment/braintree/token") -> withAccount(r) { ok("token" to "client-" + UUID.randomUUID()) }
        r.on("POST", "api/store/coordinates") -> storeByCoordinates(r.body)
        r.on("GET", "api/stores") -> ok("stores" to stores().map { storeJson(it) })
        r.on("GET", "api/store/notifications") -> ok("message" to (data.s("notice") ?: ""))
        r.on("GET", "api/store/notifications/*") -> ok("message" to (store(r.args[0]).s("notice") ?: ""))
        r.on("GET", "api/store/*/times/carryout") -> times(r, r.args[0], null)
        r.on("GET", "api/store/*/times/delivery/*") -> withAccount(r) { times(r, r.args[0], address(it, r.args[1])) }
        r.on("GET", "api/store/*/menu/*/*") -> menu(r)
        r.on("POST", "api/store/basket/calculate") -> calculate(r)
        r.on("POST", "api/store/basket/checkout") -> withAccount(r) { checkout(r, it) }
        r.on("POST", "api/store/basket/checkoutupsell") -> withAccount(r) { upSell(r.body) }
        r.on("GET", "api/banners") -> ok("banners" to (data.a("banners") ?: JsonArray()))
        r.on("GET", "api/customer/order/check_last_order") -> withAccount(r) { lastOrder(it) }
        r.on("GET", "api/customer/order/status") -> withAccount(r) { orderStatus(it) }
        r.on("GET", "api/customer/coupons") -> withAccount(r) { a -> ok("coupons" to a.coupons.mapNotNull { couponJson(it) }) }
        r.on("GET", "api/customer/loyalty/counters") -> withAccount(r) { counters(it) }
        r.on("GET", "api/customer/loyalty/history") -> withAccount(r) { ok("history" to it.history) }
        r.on("GET", "api/customer/loyalty/referral_code") -> withAccount(r) { ok("referralCode" to it.referralCode) }
        r.on("GET", "api/pages") -> ok("pages" to data.a("pages"), "links" to data.o("links")?.deepCopy()?.apply {
            // a link to a page of its own (web/...) is given at this server's address
            entrySet().forEach { (_, l) -> l.asJsonObject.put("link" to server.url("/").resolve(l.asJsonObject.s("link")!!).toString()) }
        })
        r.on("GET", "api/sideMenuPage/*") -> data.o("laws")?.o(r.args[0])?.let { ok("title" to it.s("title"), "content" to it.s("content")) }
            ?: fail("This page does not exist.")
        r.on("POST", "api/customer/game/play") -> withAccount(r) { playGame(it, r.body) }
        r.on("POST", "api/customer/device") -> registerDevice(r)
        r.on("GET", "api/customer/invoices") -> withAccount(r) { ok("invoices" to it.invoices) }
        r.on("POST", "api/customer/invoices") -> withAccount(r) { saveInvoice(it, r.body, false) }
        r.on("PUT", "api/customer/invoices") -> withAccount(r) { saveInvoice(it, r.body, true) }
        r.on("DELETE", "api/customer/invoices") -> withAccount(r) { deleteInvoice(it, r.body) }
        else -> null
    }

    // ---------------------------------------------------------------- envelope

    private fun envelope(success: Boolean) = JsonObject().apply {
        addProperty("isSuccess", success)
        for (flag in listOf("showError", "showWarning", "needsManualLogin", "needsAutoLogin", "mustCall"))
            addProperty(flag, false)
    }

    private fun ok(vararg fields: Pair<String, Any?>) = envelope(true).put(*fields)

    private fun fail(message: String) = envelope(false).put("showError" to true, "visible" to message, "error" to mapOf("visible" to message))

    private fun warn(message: String) = envelope(false).put(
        "showWarning" to true, "warning" to mapOf("visible" to message)
    )

    /** The answer to an authenticated call without a live session. */
    private fun loginNeeded(r: Req): JsonObject {
        val remember = r.cookies["remember"]?.let { remembered[it] }
        return if (remember != null && remember.expires.isAfter(now()) && accounts.containsKey(remember.email))
            envelope(false).put("needsAutoLogin" to true, "action" to "AUTO_LOGIN")
        else envelope(false).put("needsManualLogin" to true)
    }

    private fun session(r: Req): Session? =
        r.cookies["session"]?.let { sessions[it] }?.takeIf { it.expires.isAfter(now()) }?.also {
            it.expires = now().plus(Duration.ofMinutes(data.i("sessionMinutes", 60).toLong()))
        }

    private fun account(r: Req): Account? = session(r)?.email?.let { accounts[it] }

    private fun withAccount(r: Req, block: (Account) -> JsonObject): JsonObject =
        account(r)?.let(block) ?: loginNeeded(r)

    /** The session that keeps the chosen store, method, time and address, for guests too. */
    private fun context(r: Req): Session = session(r) ?: startSession(r, null, false)

    private fun startSession(r: Req, email: String?, remember: Boolean): Session {
        val token = UUID.randomUUID().toString()
        val old = session(r)
        val s = Session(email, now().plus(Duration.ofMinutes(data.i("sessionMinutes", 60).toLong())))
        old?.let { s.store = it.store; s.method = it.method; s.time = it.time; s.address = it.address }
        r.cookies["session"]?.let { sessions.remove(it) }
        sessions[token] = s
        r.setCookies += "session=$token; Path=/; HttpOnly"
        if (remember && email != null) {
            val rt = UUID.randomUUID().toString()
            val days = data.i("rememberDays", 30).toLong()
            remembered[rt] = Session(email, now().plus(Duration.ofDays(days)))
            r.setCookies += "remember=$rt; Path=/; Max-Age=${days * 86400}; HttpOnly"
        }
        return s
    }

    // ---------------------------------------------------------------- auth

    private fun validEmail(email: String?) = email != null && Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)

    private fun checkPassword(password: String?, confirm: String?) {
        if (password == null || password.length < 8 || !password.any { it.isLetter() } || !password.any { it.isDigit() })
            throw Bad("The password needs at least 8 characters, with letters and digits.")
        if (confirm != null && confirm != password) throw Bad("The passwords do not match.")
    }

    private fun login(r: Req): JsonObject {
        val email = r.body.s("email")?.trim()?.lowercase()
        val password = r.body.s("password")
        val account = email?.let { accounts[it] }
        val temporary = account?.tempPassword != null && account.tempPassword == password
        if (account == null || (account.password != password && !temporary)) return fail("Wrong e-mail or password.")
        if (!account.verified) return envelope(false).put(
            "needVerification" to true, "needRenewPassword" to false,
            "message" to "Please confirm your e-mail address first."
        )
        if (!temporary) account.tempPassword = null
        startSession(r, account.email, true)
        return ok("needRenewPassword" to temporary, "needVerification" to false)
    }

    private fun autoLogin(r: Req): JsonObject {
        val remember = r.cookies["remember"]?.let { remembered[it] }
        if (remember == null || !remember.expires.isAfter(now()) || remember.email !in accounts)
            return envelope(false).put("needsManualLogin" to true)
        // A live session of the same account stays usable: requests sent with it at the same time still go through.
        if (session(r)?.email != remember.email) startSession(r, remember.email, false)
        return ok()
    }

    private fun register(r: Req): JsonObject {
        val b = r.body
        val email = b.s("email")?.trim()?.lowercase()
        if (!validEmail(email)) return fail("Please enter a valid e-mail address.")
        if (email!! in accounts) return fail("An account with this e-mail already exists.")
        if (b.s("first_name").isNullOrBlank() || b.s("last_name").isNullOrBlank()) return fail("Please enter your first and last name.")
        checkPassword(b.s("password"), b.s("confirm_password"))
        val phone = b.s("contact_phone")
        if (!phone.isNullOrBlank() && !Regex("\\+?\\d{10,15}").matches(phone)) return fail("Please enter a valid phone number.")
        val gdpr = b.o("gdpr") ?: JsonObject()
        data.o("consents")?.o("register")?.a("options")?.objs()?.firstOrNull { it.b("required") && gdpr.s(it.s("checkbox") ?: "") != "true" }
            ?.let { return fail("Please accept: ${it.s("title")}.") }
        val referrer = b.s("referral_code")?.takeIf { it.isNotBlank() }?.let { code ->
            accounts.values.firstOrNull { it.referralCode.equals(code, true) } ?: return fail("This referral code is not valid.")
        }
        val account = newAccount(email, b.s("password")!!).apply {
            firstName = b.s("first_name"); lastName = b.s("last_name"); contactPhone = phone
            birthday = b.s("birth_date"); this.gdpr = gdpr; verified = !data.b("doubleOptIn")
        }
        referrer?.friends = (referrer?.friends ?: 0) + 1
        startSession(r, account.email, true)
        return ok("needVerification" to !account.verified, "noDoubleOptIn" to account.verified)
    }

    private fun resendVerification(r: Req): JsonObject {
        val account = r.body.s("email")?.trim()?.lowercase()?.let { accounts[it] } ?: return fail("No account with this e-mail.")
        return if (account.verified) fail("This account is already verified.") else ok()
    }

    private fun forgot(r: Req): JsonObject {
        val email = r.body.s("email")?.trim()?.lowercase()
        if (!validEmail(email)) return fail("Please enter a valid e-mail address.")
        accounts[email!!]?.tempPassword = "Tmp" + UUID.randomUUID().toString().take(8) + "1"
        return ok("message" to "If an account exists, we have sent you an e-mail.")
    }

    private fun renewPassword(r: Req): JsonObject {
        val b = r.body
        val account = account(r) ?: b.s("email")?.trim()?.lowercase()?.let { accounts[it] } ?: return loginNeeded(r)
        val old = b.s("oldPassword") ?: b.s("password_old") ?: b.s("currentPassword")
        if (old != null && old != account.password && old != account.tempPassword) return fail("The current password is wrong.")
        val fresh = b.s("newPassword") ?: b.s("password")
        checkPassword(fresh, b.s("confirmPassword") ?: b.s("confirm_password"))
        account.password = fresh!!
        account.tempPassword = null
        return ok("needVerification" to !account.verified)
    }

    private fun verify(r: Req): JsonObject {
        val hash = r.body.s("hash")
        val account = accounts.values.firstOrNull { it.verifyHash == hash } ?: return fail("This link is not valid or has expired.")
        account.verified = true
        startSession(r, account.email, true)
        return ok("success" to true, "message" to "Your e-mail address is confirmed.")
    }

    /** A provider's token signs in the account it was registered with; an unknown one must register. */
    private fun socialLogin(r: Req, provider: String): JsonObject {
        val token = r.body.s("access_token")?.takeIf { it.isNotBlank() } ?: return fail("The sign-in was cancelled.")
        val account = socialAccounts["$provider/$token"]?.let { accounts[it] } ?: return ok("needRegister" to true)
        startSession(r, account.email, true)
        return ok("needRegister" to false)
    }

    private fun socialRegister(r: Req, provider: String): JsonObject {
        val b = r.body
        val token = b.s("access_token")?.takeIf { it.isNotBlank() } ?: return fail("The sign-in was cancelled.")
        val gdpr = b.o("gdpr") ?: JsonObject()
        data.o("consents")?.o("register")?.a("options")?.objs()?.firstOrNull { it.b("required") && gdpr.s(it.s("checkbox") ?: "") != "true" }
            ?.let { return fail("Please accept: ${it.s("title")}.") }
        val email = socialAccounts.getOrPut("$provider/$token") { "$token@$provider.example" }
        val account = accounts[email] ?: newAccount(email, UUID.randomUUID().toString()).apply { this.gdpr = gdpr; verified = true }
        startSession(r, account.email, true)
        return ok("needRegister" to false)
    }

    private fun consents(r: Req, case: String): JsonObject {
        val set = data.o("consents")?.o(case) ?: return fail("Unknown consent case.")
        val gdpr = account(r)?.gdpr ?: JsonObject()
        val options = set.a("options")!!.objs().map { o ->
            o.deepCopy().put("ticked" to (gdpr.s(o.s("checkbox") ?: "") == "true"), "showError" to false)
        }
        return ok("title" to set.s("title"), "options" to options)
    }

    // ---------------------------------------------------------------- profile

    private fun newAccount(email: String, password: String) = Account(email, password).also {
        it.referralCode = "R" + (nextId++).toString()
        accounts[email] = it
    }

    private fun profile(a: Account) = ok(
        "first_name" to a.firstName, "last_name" to a.lastName, "email" to a.email,
        "contact_phone" to a.contactPhone, "countryCode" to a.countryCode, "birth_date" to a.birthday
    )

    private fun updateProfile(a: Account, b: JsonObject): JsonObject {
        if (b.has("first_name") && b.s("first_name").isNullOrBlank()) return fail("Please enter your first name.")
        if (b.has("last_name") && b.s("last_name").isNullOrBlank()) return fail("Please enter your last name.")
        val phone = b.s("contact_phone")
        if (!phone.isNullOrBlank() && !Regex("\\+?\\d{10,15}").matches(phone)) return fail("Please enter a valid phone number.")
        b.s("password")?.takeIf { it.isNotEmpty() }?.let {
            if (b.s("currentPassword") != a.password) return fail("The current password is wrong.")
            checkPassword(it, b.s("confirm_password"))
        }
        b.s("first_name")?.let { a.firstName = it }
        b.s("last_name")?.let { a.lastName = it }
        phone?.let { a.contactPhone = it }
        b.s("countryCode")?.let { a.countryCode = it }
        b.s("birth_date")?.let { a.birthday = it }
        b.s("password")?.takeIf { it.isNotEmpty() }?.let { a.password = it }
        b.o("gdpr")?.entrySet()?.forEach { (k, v) -> a.gdpr.add(k, v) }
        return ok("message" to "Your details are saved.")
    }

    private fun deleteAccount(r: Req, a: Account): JsonObject {
        accounts.remove(a.email)
        sessions.values.removeIf { it.email == a.email }
        remembered.values.removeIf { it.email == a.email }
        r.setCookies += "session=; Path=/; Max-Age=0"
        r.setCookies += "remember=; Path=/; Max-Age=0"
        return ok()
    }

    // ---------------------------------------------------------------- stores, addresses, geocoding

    private fun stores() = data.a("stores")!!.objs()

    private fun store(id: String?): JsonObject = stores().firstOrNull { it.s("id") == id } ?: throw Bad("Unknown store.")

    private fun storeJson(s: JsonObject): JsonObject {
        val hours = s.o("hours")!!
        fun line(k: String) = listOf("Daily " + hours.a(k)!!.joinToString("-") { it.asString })
        return json(
            "id" to s.s("id"), "storeName" to s.s("storeName"), "fullAddress" to s.s("fullAddress"),
            "latitude" to s.d("latitude"), "longitude" to s.d("longitude"),
            "schedule" to mapOf("delivery" to line("delivery"), "carryOut" to line("carryOut"))
        )
    }

    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 6371 * 2 * atan2(sqrt(h), sqrt(1 - h))
    }

    /** The nearest store whose delivery area covers the point. */
    private fun coveringStore(lat: Double, lng: Double): JsonObject? = stores()
        .map { it to km(lat, lng, it.d("latitude")!!, it.d("longitude")!!) }
        .filter { (s, d) -> d <= (s.d("deliveryRadiusKm") ?: 0.0) }
        .minByOrNull { it.second }?.first

    private fun coordinates(b: JsonObject): Pair<Double, Double>? {
        val lat = b.d("latitude") ?: b.d("lat")
        val lng = b.d("longitude") ?: b.d("lng")
        if (lat != null && lng != null) return lat to lng
        b.o("latlng")?.let { return coordinates(it) }
        return b.s("latlng")?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { it[0] to it[1] }
    }

    private fun storeByCoordinates(b: JsonObject): JsonObject {
        val (lat, lng) = coordinates(b) ?: return fail("The address has no coordinates.")
        val s = coveringStore(lat, lng) ?: return warn("We do not deliver to this address yet.").put("hasStore" to false)
        return ok("hasStore" to true)
    }

    private fun address(a: Account, id: String?): JsonObject =
        a.addresses.firstOrNull { it.s("id") == id } ?: throw Bad("This address is not in your account.")

    private fun saveAddress(a: Account, b: JsonObject, update: Boolean): JsonObject {
        val old = if (update) address(a, b.s("id")) else null
        val street = b.s("street")?.trim()
        val number = b.s("number")?.trim()
        val city = b.s("city")?.trim()
        if (street.isNullOrEmpty() || number.isNullOrEmpty() || city.isNullOrEmpty()) return fail("Please enter street, number and city.")
        val (lat, lng) = coordinates(b) ?: places("$street $number $city ${b.s("postalCode") ?: ""}").firstOrNull()?.let { it.d("lat")!! to it.d("lng")!! }
            ?: return fail("We could not find this address.")
        val s = coveringStore(lat, lng) ?: return fail("We do not deliver to this address yet.")
        val full = "$street $number, $city ${b.s("postalCode") ?: ""}".trim()
        val saved = JsonObject()
        for (k in listOf("type", "floor", "doorBell", "area", "postalCode", "phone", "countryCode", "friendlyName", "deliveryComments"))
            b.s(k)?.let { saved.addProperty(k, it) }
        saved.put(
            "id" to (old?.s("id") ?: (nextId++).toString()), "street" to street, "number" to number, "city" to city,
            "latitude" to lat, "longitude" to lng, "storeId" to s.s("id"), "storeName" to s.s("storeName"),
            "fullAddressName" to full, "displayName" to (b.s("friendlyName")?.takeIf { it.isNotBlank() } ?: full)
        )
        if (old != null) a.addresses[a.addresses.indexOf(old)] = saved else a.addresses += saved
        return ok()
    }

    private fun deleteAddress(a: Account, b: JsonObject): JsonObject {
        a.addresses.remove(address(a, b.s("id")))
        return ok()
    }

    /** A card the gateway tokenised: the token's last four characters stand for the card number's. */
    private fun saveCard(a: Account, b: JsonObject): JsonObject {
        val token = b.s("token")?.takeIf { it.isNotBlank() } ?: return fail("The card could not be saved.")
        a.cards.add(json("token" to token, "name" to "Visa", "type" to "visa", "lastDigit" to token.takeLast(4)))
        return ok()
    }

    private fun placeText(p: JsonObject) = "${p.s("street")} ${p.s("number")}, ${p.s("area")}, ${p.s("city")} ${p.s("postalCode")}"

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    /** Places whose street (or postcode) is named in the text, best match first; a number in the text becomes the street number. */
    private fun places(text: String): List<JsonObject> {
        val q = words(text)
        val number = q.firstOrNull { w -> w.all { it.isDigit() } && w.length < 5 }
        return data.a("places")!!.objs()
            .filter { p -> words(p.s("street")!!).all { it in q } || p.s("postalCode") in q }
            .sortedByDescending { p -> words(placeText(p)).count { it in q } }
            .map { p -> if (number != null) p.deepCopy().put("number" to number) else p }
    }

    /**
     * Answers only from the places list in the data file. An address query finds places whose
     * street words all occur in the text, or whose postcode does, and a latlng query finds at most
     * the one nearest listed place within 5 km; the Google Geocoding API, by contrast, covers any
     * address. The key parameter is never read here, whereas the real API answers REQUEST_DENIED
     * without a valid key.
     */
    private fun geocode(r: Req): JsonObject {
        val latlng = r.url?.queryParameter("latlng")
        val text = r.url?.queryParameter("address")
        val found = when {
            latlng != null -> coordinates(json("latlng" to latlng))?.let { (lat, lng) ->
                data.a("places")!!.objs().map { it to km(lat, lng, it.d("lat")!!, it.d("lng")!!) }
                    .filter { it.second < 5.0 }.minByOrNull { it.second }?.first
            }?.let { listOf(it) } ?: emptyList()
            text != null -> places(text)
            else -> return fail("Missing latlng or address.").put("status" to "INVALID_REQUEST")
        }
        // For no match this gives the real API's ZERO_RESULTS status with an empty results list.
        // It also adds isSuccess, showError and the error message fields of this backend's
        // envelope, which Google's response does not carry.
        if (found.isEmpty()) return fail("No address was found.").put("status" to "ZERO_RESULTS", "results" to emptyList<Any>())
        return ok("status" to "OK", "results" to found.map { p ->
            val parts = listOf(
                Triple(p.s("number"), p.s("number"), "street_number"), Triple(p.s("street"), p.s("street"), "route"),
                Triple(p.s("area"), p.s("area"), "sublocality"), Triple(p.s("city"), p.s("city"), "locality"),
                Triple(p.s("postalCode"), p.s("postalCode"), "postal_code"), Triple("Greece", "GR", "country")
            )
            // Every result names Greece (GR) as its country, whatever the place. Each component
            // gets a single type, where the real API also lists political for locality,
            // sublocality and country. The geometry holds only location, without the location_type
            // and viewport the real API adds, and no place_id is given.
            json(
                "formatted_address" to placeText(p),
                "address_components" to parts.map { mapOf("long_name" to it.first, "short_name" to it.second, "types" to listOf(it.third)) },
                "geometry" to mapOf("location" to mapOf("lat" to p.d("lat"), "lng" to p.d("lng")))
            )
        })
    }

    // ---------------------------------------------------------------- times and menu

    private fun today(): ZonedDateTime = now().atZone(zone)

    private fun hours(s: JsonObject, delivery: Boolean): Pair<ZonedDateTime, ZonedDateTime> {
        val h = s.o("hours")!!.a(if (delivery) "delivery" else "carryOut")!!.map { LocalTime.parse(it.asString) }
        val day = today().toLocalDate()
        return day.atTime(h[0]).atZone(zone) to day.atTime(h[1]).atZone(zone)
    }

    private fun times(r: Req, storeId: String, address: JsonObject?): JsonObject {
        val s = store(storeId)
        val delivery = address != null
        if (address != null && address.s("storeId") != storeId) return fail("This address is served by the ${address.s("storeName")} store.")
        val ctx = context(r).apply { store = storeId; method = if (delivery) "delivery" else "carryout"; this.address = address?.s("id") }
        ctx.time = null
        val (open, close) = hours(s, delivery)
        val now = today()
        val openNow = !now.isBefore(open) && now.isBefore(close)
        val step = data.i("slotMinutes", 15).toLong()
        var slot = maxOf(now, open).plusMinutes(if (delivery) 30 else 15)
        slot = slot.withSecond(0).withNano(0).plusMinutes((step - slot.minute % step) % step)
        val list = mutableListOf(json("id" to "NOW", "time" to "NOW", "isStoreTimeClosed" to !openNow))
        while (!slot.isAfter(close)) {
            val t = slot.format(HM)
            list += json("id" to t, "time" to t, "isStoreTimeClosed" to false)
            slot = slot.plusMinutes(step)
        }
        val attention = when {
            openNow -> ""
            now.isBefore(open) -> "The store opens at ${open.format(HM)}. You can order for later."
            else -> "The store is closed for today."
        }
        return ok("storesTime" to list, "attention" to attention)
    }

    private fun menu(r: Req): JsonObject {
        val (storeId, method, time) = r.args
        val store = store(storeId)
        context(r).apply { this.store = storeId; this.method = method; this.time = time }
        val answer = ok().put(*data.o("menu")!!.entrySet().map { it.key to it.value.deepCopy() }.toTypedArray())
        store.o("menuRules")?.let { answer.add("rules", it.deepCopy()) } // a store's own rules replace the menu's
        answer.o("combos")?.a("data")?.objs()?.forEach { it.remove("price") } // the deal price is the backend's own
        return answer
    }

    // ---------------------------------------------------------------- pricing

    private class Line(val name: String, val category: String?, val base: Double, val unit: Double, val quantity: Int, val item: JsonObject) {
        var discount = 0.0
        val offers = mutableListOf<String>()
        val total get() = unit * quantity
    }

    private class Priced(val products: List<Line>, val combos: List<Line>, val coupons: List<JsonObject>, val discount: Double) {
        val subtotal get() = (products + combos).sumOf { it.total - it.discount } - discount
        val total get() = maxOf(0.0, subtotal)
    }

    private fun menuProductBySpec(specId: String?): Pair<JsonObject, JsonObject> {
        for (c in data.o("menu")!!.a("menuCategories")!!.objs())
            c.a("products")!!.objs().firstOrNull { p -> p.a("specs")!!.objs().any { it.s("id") == specId } }?.let { return it to c }
        throw Bad("This product is not on the menu.")
    }

    /** Price of the toppings beyond the product's defaults. */
    private fun extras(product: JsonObject, category: JsonObject, spec: JsonObject, selected: List<JsonObject>?): Double {
        val defaults = product.a("toppings")!!.objs().associate { it.s("id") to (it.d("quantity") ?: 1.0) }
        var sum = 0.0
        for (t in selected ?: emptyList()) {
            val top = category.a("toppings")!!.objs().firstOrNull { it.s("id") == t.s("id") } ?: throw Bad("This topping is not available.")
            val paid = ((t.d("quantity") ?: 1.0) - (defaults[t.s("id")] ?: 0.0)).roundToInt()
            if (paid > 0) sum += paid * (top.s("price")?.toDoubleOrNull() ?: spec.d("toppingPrice") ?: 0.0)
        }
        val max = product.i("max_toppings", Int.MAX_VALUE)
        if ((selected?.size ?: 0) > max) throw Bad("${product.s("name")} takes at most $max toppings.")
        return sum
    }

    private fun spec(product: JsonObject, id: String?): JsonObject {
        val specs = product.a("specs")!!.objs()
        return (if (id == null) specs.firstOrNull { it.s("id") == product.s("default_spec_id") } ?: specs.firstOrNull()
        else specs.firstOrNull { it.s("id") == id }) ?: throw Bad("This size is not available for ${product.s("name")}.")
    }

    private fun available(product: JsonObject) {
        if (product.get("available")?.asBoolean == false || product.get("exhausted")?.asBoolean == true)
            throw Bad("${product.s("name")} is not available right now.")
    }

    private fun quantity(o: JsonObject): Int {
        val q = o.s("quantity")?.toDoubleOrNull()?.toInt() ?: 1
        if (q < 1 || q > 50) throw Bad("Please choose a quantity from 1 to 50.")
        return q
    }

    private fun sizeTitle(spec: JsonObject): String {
        val ps = data.o("menu")!!.o("pansizes")!!
        val combined = ps.a("combined")!!.objs().firstOrNull { it.s("pansizeId") == spec.s("pansizeId") } ?: return ""
        val size = ps.a("sizes")!!.objs().firstOrNull { it.s("size") == combined.s("size") }?.s("sizeName")
        val pan = ps.a("pans")!!.objs().firstOrNull { it.s("pan") == combined.s("pan") }?.s("panName")
        return listOfNotNull(size, pan).joinToString(" ")
    }

    private fun toppingNames(product: JsonObject, category: JsonObject, selected: List<JsonObject>?): JsonObject {
        val names = category.a("toppings")!!.objs().associate { it.s("id") to it.s("name") }
        val defaults = product.a("toppings")!!.objs().mapNotNull { it.s("id") }
        val chosen = selected?.mapNotNull { it.s("id") } ?: defaults
        return json(
            "default" to defaults.filter { it in chosen }.mapNotNull { names[it] },
            "extra" to chosen.filter { it !in defaults }.mapNotNull { names[it] },
            "removed" to defaults.filter { it !in chosen }.mapNotNull { names[it] }
        )
    }

    /** One basket product: a plain product or a half-and-half pizza (the two halves' spec ids in ids). */
    private fun priceProduct(bp: JsonObject): Line {
        val halves = bp.a("ids")?.map { it.asString }?.takeIf { it.size >= 2 }
        if (halves != null) {
            val parts = halves.take(2).map { menuProductBySpec(it) }
            if (parts.any { it.second.s("id") != "1" }) throw Bad("Only pizzas can be combined half and half.")
            parts.forEach { available(it.first) }
            val specs = parts.indices.map { spec(parts[it].first, halves[it]) }
            if (specs.map { it.s("pansizeId") }.distinct().size > 1) throw Bad("Both halves must be of one size.")
            val unit = specs.maxOf { it.d("price")!! } + parts.indices.sumOf { i ->
                extras(parts[i].first, parts[i].second, specs[i], null) / 2
            }
            val name = parts.joinToString(" / ") { "Half ${it.first.s("name")}" }
            val item = json("quantity" to quantity(bp).toString(), "pan_size_title" to sizeTitle(specs[0]), "data" to parts.indices.map { i ->
                json("title" to "Half", "name" to parts[i].first.s("name"), "toppings" to toppingNames(parts[i].first, parts[i].second, null))
            })
            return Line(name, "1", specs.maxOf { it.d("price")!! }, unit, quantity(bp),
                item.put("ids" to parts.map { it.first.s("id") }, "specIds" to specs.map { it.s("id") }, "id" to (bp.s("id") ?: specs[0].s("id"))))
        }
        // A product line names its spec id (an up-sell line may name it in ids only).
        val specId = bp.s("id") ?: bp.a("ids")?.firstOrNull()?.asString
        val (product, category) = menuProductBySpec(specId)
        available(product)
        val spec = spec(product, specId)
        val selected = bp.a("simpleToppings")?.takeIf { it.size() > 0 }?.objs()
        val unit = spec.d("price")!! + extras(product, category, spec, selected)
        val item = json("quantity" to quantity(bp).toString(), "pan_size_title" to sizeTitle(spec), "data" to listOf(
            json("title" to category.s("name"), "name" to product.s("name"), "toppings" to toppingNames(product, category, selected))
        ))
        return Line(product.s("name")!!, category.s("id"), spec.d("price")!!, unit, quantity(bp),
            item.put("ids" to listOf(product.s("id")), "specIds" to listOf(spec.s("id")), "id" to spec.s("id")))
    }

    private fun priceCombo(co: JsonObject): Line {
        val id = co.s("id")
        val combo = data.o("menu")!!.o("combos")!!.a("data")!!.objs().firstOrNull { it.s("id") == id } ?: throw Bad("This deal is not available.")
        val chosen = co.a("basketProducts")?.objs() ?: emptyList()
        val steps = combo.a("steps")!!.objs()
        if (chosen.size > steps.size) throw Bad("${combo.s("title")} takes ${steps.size} products.")
        var extra = 0.0
        var full = 0.0
        val parts = JsonArray()
        chosen.forEachIndexed { i, bp ->
            val line = priceProduct(bp)
            val allowed = steps[i].a("comboProducts")!!.objs()
            val ids = line.item.a("ids")!!.map { it.asString }.zip(line.item.a("specIds")!!.map { it.asString })
            if (ids.any { (pid, sid) -> allowed.none { it.s("id") == pid && (it.a("specs")?.any { s -> s.asString == sid } ?: true) } })
                throw Bad("${line.name} is not part of ${combo.s("title")} in this size.")
            extra += line.unit - line.base
            full += line.unit
            line.item.a("data")!!.forEach { parts.add(it) }
        }
        val unit = combo.d("price")!! + extra
        val item = json("quantity" to quantity(co).toString(), "pan_size_title" to combo.s("title"), "data" to parts)
        return Line(combo.s("title")!!, null, unit, unit, quantity(co), item.put("old" to full.takeIf { it > unit }?.let { money(it) }))
    }

    private fun couponDef(code: String?) = data.a("coupons")!!.objs().firstOrNull { it.s("code").equals(code, true) }

    private fun couponJson(code: String) = couponDef(code)?.let { json("code" to it.s("code"), "description" to it.s("description"), "expirationDay" to it.s("expirationDay")) }

    private fun price(basket: JsonObject, account: Account?): Priced {
        val products = basket.a("basketProducts")?.objs()?.map { priceProduct(it) } ?: emptyList()
        val combos = basket.a("comboObjects")?.objs()?.map { priceCombo(it) } ?: emptyList()
        var discount = 0.0
        val coupons = mutableListOf<JsonObject>()
        val codes = basket.a("coupons")?.map { it.asString } ?: emptyList()
        for (code in codes.distinctBy { it.uppercase() }) {
            val def = couponDef(code)
            val gross = (products + combos).sumOf { it.total - it.discount }
            val targets = when {
                def == null -> emptyList()
                def.has("freeItem") -> products.filter { it.category == def.s("freeItem") }
                def.s("categoryId") != null -> products.filter { it.category == def.s("categoryId") }
                else -> products + combos
            }
            val error = when {
                def == null -> "This coupon does not exist."
                !def.b("public") && account?.coupons?.any { it.equals(code, true) } != true -> "This coupon is not in your account."
                LocalDate.parse(def.s("expirationDay")).isBefore(today().toLocalDate()) -> "This coupon has expired."
                gross < (def.d("minTotal") ?: 0.0) -> "This coupon is valid for orders over ${def.s("minTotal")}."
                targets.isEmpty() -> "No product in your basket qualifies for this coupon."
                else -> null
            }
            if (error == null && def != null) when {
                def.has("freeItem") -> targets.maxByOrNull { it.unit }!!.let { it.discount += it.unit; it.offers += def.s("description")!! }
                def.has("percent") -> targets.forEach {
                    it.discount += (it.total - it.discount) * def.d("percent")!! / 100; it.offers += def.s("description")!!
                }
                else -> discount += minOf(def.d("amount") ?: 0.0, gross)
            }
            coupons += json("code" to (def?.s("code") ?: code), "description" to def?.s("description"),
                "expirationDay" to def?.s("expirationDay"), "couponError" to error)
        }
        return Priced(products, combos, coupons, discount)
    }

    private fun calculate(r: Req): JsonObject {
        val ctx = context(r)
        val account = ctx.email?.let { accounts[it] }
        if (account == null) loginNeeded(r).takeIf { it.b("needsAutoLogin") }?.let { return it }
        val priced = price(r.body, account)
        val delivery = ctx.method?.contains("deliv", true) == true
        val minimum = ctx.store?.let { id -> stores().firstOrNull { it.s("id") == id } }?.s("minimumTotal")
        return ok(
            "calculatedBasketProducts" to priced.products.map {
                json("price" to money(it.total - it.discount), "old_price" to (if (it.discount > 0) money(it.total) else null),
                    "offer" to it.offers, "quantity" to it.quantity.toString(), "id" to it.item.s("id"), "ids" to it.item.a("specIds"))
            },
            "combos" to priced.combos.map {
                json("price" to money(it.total - it.discount), "old_price" to (if (it.discount > 0) money(it.total) else it.item.s("old")))
            },
            "dependentItems" to emptyList<Any>(), "validCoupons" to priced.coupons,
            "basketTotal" to money(priced.total), "minimumTotal" to (if (delivery) minimum ?: "0.00" else "0.00")
        )
    }

    private fun upSell(basket: JsonObject): JsonObject {
        val offer = data.o("upSell") ?: return ok()
        val has = basket.a("basketProducts")?.objs()?.any { runCatching { menuProductBySpec(it.s("id")).second.s("id") }.getOrNull() == offer.s("categoryId") } == true
        return if (has) ok() else ok("upSellCheckOut" to offer.deepCopy().apply { remove("categoryId") })
    }

    // ---------------------------------------------------------------- orders

    private fun checkout(r: Req, a: Account): JsonObject {
        val b = r.body
        val ctx = context(r)
        val priced = price(b, a)
        if (priced.products.isEmpty() && priced.combos.isEmpty()) return fail("Your basket is empty.")
        priced.coupons.firstOrNull { it.s("couponError") != null }?.let { return fail("${it.s("code")}: ${it.s("couponError")}") }
        val s = store(ctx.store ?: return fail("Please choose a store first."))
        val delivery = ctx.method?.contains("deliv", true) == true
        val addr = if (delivery) address(a, ctx.address ?: a.addresses.firstOrNull { it.s("storeId") == s.s("id") }?.s("id")) else null
        if (addr != null && addr.s("storeId") != s.s("id")) return fail("This address is served by the ${addr.s("storeName")} store.")
        val (open, close) = hours(s, delivery)
        val time = ctx.time ?: "NOW"
        val now = today()
        val at = if (time.equals("NOW", true)) null
        else runCatching { LocalTime.parse(time) }.getOrNull()?.let { now.toLocalDate().atTime(it).atZone(zone) } ?: return fail("Please choose a valid time.")
        if (at == null && (now.isBefore(open) || !now.isBefore(close))) return fail("The store is closed now. Please choose a later time.")
        if (at != null && (at.isBefore(now) || at.isBefore(open) || at.isAfter(close))) return fail("The store does not take orders for this time.")
        if (delivery && priced.subtotal < (s.d("minimumTotal") ?: 0.0)) return fail("The minimum order for delivery is ${s.s("minimumTotal")}.")
        if (priced.total > (data.d("mustCallOver") ?: Double.MAX_VALUE))
            return fail("Please call the store on ${s.s("phone")} to place this order.").put("mustCall" to true)
        val prep = if (delivery) data.o("orderFlow")!!.a("delivery") else data.o("orderFlow")!!.a("carryOut")
        val done = Duration.ofMinutes(prep!!.last().asJsonArray[1].asLong)
        val start = at?.toInstant()?.minus(done)?.takeIf { it.isAfter(now()) } ?: now()
        val order = Order(
            (nextId++).toString(), start, at?.toInstant() ?: start.plus(done), delivery, s, addr?.s("fullAddressName"),
            money(priced.total), b.s("paymentMethod") ?: "CASH",
            JsonArray().apply { (priced.products + priced.combos).forEach { add(it.item.deepCopy().apply { remove("ids"); remove("specIds"); remove("id"); remove("old") }) } }
        )
        a.orders += order
        for (c in priced.coupons) if (couponDef(c.s("code"))?.b("singleUse") == true)
            a.coupons.indexOfFirst { it.equals(c.s("code"), true) }.takeIf { it >= 0 }?.let { a.coupons.removeAt(it) }
        loyalty(a, order, priced.total)
        return ok("message" to "Your order #${order.id} has been sent to the ${s.s("storeName")} store.")
    }

    private fun loyalty(a: Account, order: Order, total: Double) {
        val rules = data.o("loyalty") ?: return
        if (total < (rules.d("minTotal") ?: 0.0)) return
        a.points++
        a.history.add(json("date" to today().toLocalDate().toString(), "points" to "+1", "description" to "Order #${order.id}", "orderId" to order.id))
        val needed = rules.i("pointsPerCoupon", 6)
        if (a.points >= needed) {
            a.points -= needed
            a.coupons += rules.s("rewardCoupon")!!
            a.history.add(json("date" to today().toLocalDate().toString(), "points" to "-$needed", "description" to couponDef(rules.s("rewardCoupon"))?.s("description")))
        }
    }

    private fun counters(a: Account) = ok(
        "activePoints" to a.points.toString(),
        "coupons" to a.coupons.count { it == data.o("loyalty")?.s("rewardCoupon") }.toString(),
        "friends" to a.friends.toString()
    )

    private fun status(o: Order): String {
        val flow = data.o("orderFlow")!!.a(if (o.delivery) "delivery" else "carryOut")!!.map { it.asJsonArray }
        val elapsed = Duration.between(o.start, now()).toMinutes()
        return if (now().isBefore(o.start)) "S" else flow.last { elapsed >= it[1].asLong }[0].asString
    }

    private fun lastOrder(a: Account): JsonObject {
        val o = a.orders.lastOrNull()
        if (o == null || status(o) == "F")
            return ok("show_tracker" to false, "error" to mapOf("visible" to "You have no active order."))
        return ok("show_tracker" to true)
    }

    private fun orderStatus(a: Account): JsonObject {
        val o = a.orders.lastOrNull() ?: return ok("noOrder" to true, "order" to mapOf("orderStatus" to "NOORDER", "items" to emptyList<Any>()))
        val st = status(o)
        val left = maxOf(0, ceil(Duration.between(now(), o.promised).seconds / 60.0).toInt())
        val titles = mapOf("S" to "Order received", "P" to "Preparing your order", "O" to "In the oven", "Q" to "Quality check",
            "R" to "Ready for pick-up", "D" to "On its way", "F" to "Enjoy your meal")
        return ok("noOrder" to false, "order" to json(
            "orderStatus" to st, "title" to "Order #${o.id}", "total" to o.total, "store" to o.store.s("storeName"),
            "paymentMethod" to o.payment, "address" to (o.address ?: o.store.s("fullAddress")), "description" to titles[st],
            "orderMethod" to if (o.delivery) "delivery" else "takeaway", "orderMethodTitle" to if (o.delivery) "Delivery" else "Carry-out",
            "deliveryTime" to o.promised.atZone(zone).format(HM), "deliveryTimeRemaining" to if (st == "F") "" else "$left min",
            "items" to o.items
        ))
    }

    // ---------------------------------------------------------------- game, device, invoices

    private fun playGame(a: Account, b: JsonObject): JsonObject {
        val code = b.s("code")?.trim()?.uppercase()
        if (code.isNullOrEmpty()) return fail("Please enter a code.")
        val game = data.a("gameCodes")!!.objs().firstOrNull { it.s("code") == code } ?: return fail("This code is not valid.")
        if (!usedGameCodes.add(code)) return fail("This code has already been played.")
        game.s("coupon")?.takeIf { game.b("isWin") }?.let { a.coupons += it }
        return ok("data" to mapOf("isWin" to game.b("isWin"), "message" to game.s("message")))
    }

    private fun registerDevice(r: Req): JsonObject {
        val token = r.body.s("token")
        if (token.isNullOrBlank()) return fail("The device token is missing.")
        account(r)?.devices?.add(token)
        return ok()
    }

    private fun saveInvoice(a: Account, b: JsonObject, update: Boolean): JsonObject {
        val old = if (update) a.invoices.firstOrNull { it.s("invoiceId") == b.s("invoiceId") } ?: return fail("This invoice is not in your account.") else null
        if (b.s("companyName").isNullOrBlank() || b.s("companyAddress").isNullOrBlank()) return fail("Please enter the company name and address.")
        if (b.s("taxDept").isNullOrBlank()) return fail("Please enter the tax office.")
        if (!Regex("\\d{9}").matches(b.s("vat") ?: "")) return fail("The VAT number must have 9 digits.")
        val saved = JsonObject()
        saved.addProperty("invoiceId", old?.s("invoiceId") ?: (nextId++).toString())
        for (k in listOf("companyName", "companyAddress", "profession", "taxDept", "vat")) saved.addProperty(k, b.s(k) ?: "")
        if (old != null) a.invoices[a.invoices.indexOf(old)] = saved else a.invoices += saved
        return ok("invoices" to a.invoices)
    }

    private fun deleteInvoice(a: Account, b: JsonObject): JsonObject {
        if (!a.invoices.removeIf { it.s("invoiceId") == b.s("invoiceId") }) return fail("This invoice is not in your account.")
        return ok("invoices" to a.invoices)
    }

    // ---------------------------------------------------------------- seed and start

    private fun seed() {
        for (s in data.a("accounts")?.objs() ?: emptyList()) {
            val a = newAccount(s.s("email")!!.lowercase(), s.s("password")!!).apply {
                firstName = s.s("first_name"); lastName = s.s("last_name"); contactPhone = s.s("contact_phone")
                countryCode = s.s("countryCode"); birthday = s.s("birth_date"); verified = s.b("verified")
                gdpr = s.o("gdpr") ?: JsonObject(); s.s("referralCode")?.let { referralCode = it }
                s.a("coupons")?.forEach { coupons += it.asString }
            }
            s.a("addresses")?.objs()?.forEach { saveAddress(a, it, false) }
            s.a("invoices")?.objs()?.forEach { saveInvoice(a, it, false) }
        }
    }

    companion object {
        private val gson = GsonBuilder().disableHtmlEscaping().create()
        private val HM = DateTimeFormatter.ofPattern("HH:mm")

        /** Starts the backend on 127.0.0.1 at a free port (or [port]), with its data file and [clock]. */
        @JvmStatic
        @JvmOverloads
        fun start(clock: Clock = Clock.systemUTC(), port: Int = 0): Backend {
            val text = Backend::class.java.getResourceAsStream("/backend-data.json")?.reader()?.readText()
                ?: File("stubs/backend/backend-data.json").readText()
            val backend = Backend(JsonParser.parseString(text).asJsonObject, clock)
            backend.seed()
            backend.server.dispatcher = backend.dispatcher
            backend.server.start(InetAddress.getByName("127.0.0.1"), port)
            return backend
        }

        private fun money(v: Double) = String.format(Locale.US, "%.2f", v)

        private fun JsonObject.s(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
        private fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
        private fun JsonObject.a(k: String): JsonArray? = get(k)?.takeIf { it.isJsonArray }?.asJsonArray
        private fun JsonObject.d(k: String): Double? = s(k)?.trim()?.toDoubleOrNull()
        private fun JsonObject.i(k: String, default: Int): Int = s(k)?.toIntOrNull() ?: default
        private fun JsonObject.b(k: String): Boolean = s(k) == "true"
        private fun JsonArray.objs(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

        private fun el(v: Any?): JsonElement = when (v) {
            null -> JsonNull.INSTANCE
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> if (x != null) add(k.toString(), el(x)) } }
            is Iterable<*> -> JsonArray().apply { v.forEach { add(el(it)) } }
            else -> gson.toJsonTree(v)
        }

        private fun JsonObject.put(vararg fields: Pair<String, Any?>): JsonObject = apply {
            fields.forEach { (k, v) -> if (v == null) remove(k) else add(k, el(v)) }
        }

        private fun json(vararg fields: Pair<String, Any?>) = JsonObject().put(*fields)
    }
}

/** Runs the backend on its own until the process is stopped; prints its base URL. */
fun main(args: Array<String>) {
    val backend = Backend.start(port = args.firstOrNull()?.toIntOrNull() ?: 0)
    println(backend.url)
    Thread.currentThread().join()
}
