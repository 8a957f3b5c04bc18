/*
 * Checks enumEntries built from two of Size's three constants: indexOf gives a constant's position
 * in that array, -1 for the constant left out, and a same-named constant of another enum is not
 * contained.
 */
package app.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class EnumEntriesTest {
    private enum class Size { SMALL, MEDIUM, LARGE }
    private enum class Other { SMALL }

    @Test
    fun entriesAreFoundByOrdinalAndForeignConstantsAreNot() {
        val entries = enumEntries(arrayOf(Size.SMALL, Size.MEDIUM))
        assertEquals(1, entries.indexOf(Size.MEDIUM))
        assertEquals(-1, entries.indexOf(Size.LARGE))
        @Suppress("UNCHECKED_CAST")
        assertFalse((entries as List<Any>).contains(Other.SMALL))
    }
}
