/*
 * Robolectric tests of the product screen's size and pan choice. One test binds each size row of a
 * SizeAdapter to a freshly inflated list_item_size view, taps it, and collects what
 * selectedIndexSubject emits and how the select button is shown. The other reads which pan a
 * ProductPanAdapter starts on, against a MenuController that holds a small pansizes table.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.binding.SizeItemBinding
import com.quavebex.dominos.io.models.menu.Combined
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Size
import com.quavebex.dominos.io.models.menu.Spec
import dominos.main.R
import menu.MenuController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SizeAndPanRulesTest {

    private val thinMedium = Pan("thinM", "Thin")
    private val classicLarge = Pan("classicL", "Classic")
    /**
     * Combined id "1" maps to classicL/Large and "2" maps to thinM/Medium. classicL is listed
     * first, so it is the first combined pan.
     */
    private val menuController = MenuController().apply {
        updateMenu(Menu().apply {
            pansizes = Menu.PanSizes(
                combined = listOf(Combined("1", "classicL", "Large"), Combined("2", "thinM", "Medium")),
                pans = listOf(classicLarge, thinMedium),
                sizes = listOf(Size("Large"), Size("Medium"))
            )
        })
    }

    @Test
    fun onlyAnAvailableSizeCanBeChosenAndAnUnavailableOneShowsItsOverlay() {
        val sizes = listOf(Size("Large").apply { isAvailable = false }, Size("Medium").apply { isAvailable = true })
        val adapter = SizeAdapter().apply { setItems(sizes) }
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val chosen = mutableListOf<Int>()
        adapter.selectedIndexSubject.subscribe { chosen.add(it) }

        // The row binding is made from the layout directly (the binding mapper is not in the build yet).
        val overlays = sizes.indices.map { i ->
            val binding = SizeItemBinding(null, LayoutInflater.from(parent.context).inflate(R.layout.list_item_size, parent, false))
            // Row 0 (Large) is unavailable, so its tap should emit nothing, while row 1 (Medium)
            // emits index 1. Hence chosen is [1], and the button is VISIBLE only on the
            // unavailable row.
            adapter.onBindViewHolder(adapter.SizeViewHolder(binding), i)
            binding.root.performClick()
            binding.selectButton.visibility
        }

        assertEquals(listOf(1), chosen)
        assertEquals(listOf(View.VISIBLE, View.GONE), overlays)
    }

    @Test
    fun thePanStartsOnTheDefaultSpecsPanElseOnTheMenusFirstCombinedPan() {
        // The default spec s2 has pansize "2", which the table maps to thinM. A null product falls
        // back to entry "1", which is classicL.
        val pizza = Product(id = "p1", specs = listOf(Spec(id = "s1", pansizeId = "1"), Spec(id = "s2", pansizeId = "2")),
            defaultSpecId = "s2", modificationStamp = null)

        assertEquals(thinMedium, ProductPanAdapter(pizza, menuController).selectedPan)
        assertEquals(classicLarge, ProductPanAdapter(null, menuController).selectedPan)
    }
}
