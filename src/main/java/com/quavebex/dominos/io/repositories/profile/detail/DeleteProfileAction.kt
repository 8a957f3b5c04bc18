package com.quavebex.dominos.io.repositories.profile.detail

/**
 * Loads the profile details (GET), despite its name.
 */
class DeleteProfileAction : DetailAction()
