/*
 * Checks that each layout listed by the generated data-binding mapper inflates to the binding
 * class the mapper's source names, and that every view slot of that binding is found.
 * namedByMapper pulls layout-to-class pairs out of the mapper's Java source text with a regex. The
 * test inflates each layout through DataBindingUtil and compares the binding's simple class name.
 * slots then reads the binding class's static id and include tables and calls ViewDataBinding's
 * private static mapBindings on a second inflation to fill the slot array. The test is skipped
 * when the mapper class cannot be loaded.
 */
package app.binding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dominos.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    /**
     * Fully qualified name of the generated mapper, used both to load the class and to locate its
     * Java source file.
     */
    private val mapperName = "com.quavebex.dominos.DataBinderMapperImpl"

    /** Layout name to the binding class that the mapper names for its default-folder tag. */
    private fun namedByMapper(): Map<String, String> {
        // The dots become folder separators, and the path is relative to the working directory, so
        // the test must run from the module folder.
        val source = File("src/main/java/" + mapperName.replace('.', '/') + ".java").readText()
        // Only tags ending in "_0" match, for example `"layout/foo_0".equals(tag)) { return new
        // FooBinding(`, which gives foo to FooBinding; if a layout name repeats, associate keeps
        // the last class.
        return Regex("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\) \\{\\s*return new (\\w+)\\(")
            .findAll(source).associate { it.groupValues[1] to it.groupValues[2] }
    }

    @Test
    fun everyMappedLayoutInflatesToTheMappersBindingWithEveryViewFound() {
        // The mapper stays out of the build until the custom views it needs compile (see build/excluded.txt).
        assumeTrue(runCatching { Class.forName(mapperName) }.isSuccess)
        // Views that read theme attributes need the app theme, so the plain application context is
        // wrapped with it.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val named = namedByMapper()
        // Pins the number of matched layouts, which also fails if the regex stops matching
        // anything.
        assertEquals(137, named.size)
        for ((layout, expected) in named) {
            // Reads the layout's resource id by reflection from the R.layout field of the same
            // name.
            val id = R.layout::class.java.getField(layout).getInt(null)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            // The layout name is the failure message; a null binding fails here before the !! on
            // the next line.
            assertEquals(layout, expected, binding?.javaClass?.simpleName)
            // Maps a separate, fresh inflation of the same layout and reports any empty slot by
            // layout name and slot index.
            slots(binding!!.javaClass, inflater.inflate(id, null, false)).forEachIndexed { slot, found ->
                assertNotNull("$layout slot $slot", found)
            }
        }
    }

    /** Maps a fresh copy of the layout with the binding class's own tables of ids and includes. */
    private fun slots(type: Class<*>, root: View): Array<*> {
        // IncludedLayouts is nested inside ViewDataBinding, so its binary name uses $.
        val includesType = Class.forName("androidx.databinding.ViewDataBinding\$IncludedLayouts")
        // The generated tables are private statics, so every static field is made accessible
        // before it is read.
        val statics = type.declaredFields.filter { Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }
        // The first static SparseIntArray is taken as the view-id-to-slot table; it is null when
        // the binding class declares none.
        val ids = statics.firstOrNull { it.type == SparseIntArray::class.java }?.get(null) as SparseIntArray?
        val includes = statics.firstOrNull { it.type == includesType }?.get(null)
        // The slot array must reach the highest slot used, so its size is that slot plus one; for
        // example, id-table values 2 and 5 give 6, and the root's slot 0 keeps the size at least
        // 1.
        var count = 1
        if (ids != null) for (i in 0 until ids.size()) count = maxOf(count, ids.valueAt(i) + 1)
        if (includes != null) {
            // indexes holds one entry per host slot, listing the slots of the layouts included
            // under that host; null entries are skipped.
            val indexes = includesType.getField("indexes").apply { isAccessible = true }.get(includes) as Array<IntArray?>
            // A host at slot 3 including slot 7 raises the size to at least 8.
            indexes.forEachIndexed { host, slots -> slots?.forEach { count = maxOf(count, it + 1, host + 1) } }
        }
        // The private static mapBindings is found by its exact parameter types.
        val map = ViewDataBinding::class.java.getDeclaredMethod(
            "mapBindings", DataBindingComponent::class.java, View::class.java, Int::class.javaPrimitiveType,
            includesType, SparseIntArray::class.java
        ).apply { isAccessible = true }
        // Called with no receiver, since it is static, and with no DataBindingComponent.
        return map.invoke(null, null, root, count, includes, ids) as Array<*>
    }
}
