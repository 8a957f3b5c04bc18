package com.quavebex.dominos.io.models.menu

/**
 * Values of Combo.repetition; FROM marks a combo that ends with an extra step of the user's choice.
 */
enum class RepetitionCombo(val key: String) {
    FROM("from")
}
