package utils

/**
 * Layout facts shared by the list screens.
 */
object ViewUtils {

    /**
     * Whether a step list ends with an extra row after its filler row. The deal screen's list
     * has none: only the filler row follows its steps.
     */
    fun hasExtraListItem(): Boolean = false
}
