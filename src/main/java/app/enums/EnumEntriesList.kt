/*
 * Exposes an enum's constant array as a read-only list whose searches jump straight to each
 * element's ordinal instead of scanning. For Java serialization the list writes an
 * EnumEntriesSerialized proxy in its place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.enums

import kotlin.enums.EnumEntries

import java.io.Serializable

/**
 * Read-only list over the entries of an enum class
 */
internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    override fun contains(element: E): Boolean = containsEntry(element)
    fun containsEntry(element: E): Boolean = entries.getOrNull(element.ordinal) == element
    override fun get(index: Int): E {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override val size: Int
        get() = entries.size

    override fun indexOf(element: E): Int = indexOfEntry(element)
    fun indexOfEntry(element: E): Int {
        val ordinal = element.ordinal
        // An ordinal past the array end makes getOrNull return null, so the result is -1 rather
        // than an exception; a match returns the ordinal itself.
        return if (entries.getOrNull(ordinal) != element) -1 else ordinal
    }

    override fun lastIndexOf(element: E): Int = lastIndexOfEntry(element)
    fun lastIndexOfEntry(element: E): Int {
        return indexOf(element)
    }
}
