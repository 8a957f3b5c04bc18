package com.quavebex.dominos.io.models.loyalty

/**
 * One entry of the loyalty history: when, how many points it added or took ("+1", "-10") and what
 * for.
 */
class History {
    var date: String? = null
    var points: String? = null
    var description: String? = null
}
