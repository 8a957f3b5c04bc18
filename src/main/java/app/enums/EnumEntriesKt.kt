package app.enums

import kotlin.enums.EnumEntries

/**
 * Returns a new read-only list with the given entries of an enum class.
 */
fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntries<T> =
EnumEntriesList(entries)
