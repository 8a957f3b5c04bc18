/*
 * Holds the signed-in user's profile, coupons, a coupon flag and saved addresses as state written
 * only through its setters.
 */
package user

import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileDetail

/**
 * What is known of the signed-in user: the profile, the user's coupons and saved addresses.
 */
class UserController {

    var profileDetail: ProfileDetail? = null
        private set

    var coupons: List<Coupon?> = emptyList()
        private set

    /**
     * Set separately from coupons; setCoupons never changes it.
     */
    var hasCoupons: Boolean = false
        private set

    var addresses: List<ProfileAddress?> = emptyList()
        private set

    fun setProfileDetail(detail: ProfileDetail?) {
        profileDetail = detail
    }

    /**
     * A null list is stored as empty, so readers never see null; updateAddresses does the same for
     * addresses.
     */
    fun setCoupons(coupons: List<Coupon?>?) {
        this.coupons = coupons ?: emptyList()
    }

    fun setHasCoupons(hasCoupons: Boolean) {
        this.hasCoupons = hasCoupons
    }

    fun updateAddresses(addresses: List<ProfileAddress?>?) {
        this.addresses = addresses ?: emptyList()
    }
}
