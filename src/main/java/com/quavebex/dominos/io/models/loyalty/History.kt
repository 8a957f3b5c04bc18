package com.quavebex.dominos.io.models.loyalty

/**
 * One entry of the loyalty history; no caller reads its fields yet.
 */
class History
