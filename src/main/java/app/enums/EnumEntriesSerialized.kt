/*
 * Stands in for an enum entries list during Java serialization, keeping only the enum class and
 * rebuilding the list from its constants on reading.
 */
package app.enums

import java.io.Serializable

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val entryClass: Class<E> = entries::class.java.componentType as Class<E>
    private fun readResolve(): Any = enumEntries(entryClass.enumConstants)

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
