package com.quavebex.dominos.io.models.auth

/**
 * Body of renew_password; nothing builds one, so it carries no field.
 */
class RenewPassWordRequest
