/*
 * Detail action wrapping the request body for the profile detail update call.
 */
package com.quavebex.dominos.io.repositories.profile.detail

import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest

open class DetailUpdateAction(val profileDetailUpdateRequest: ProfileDetailUpdateRequest) : DetailAction()
