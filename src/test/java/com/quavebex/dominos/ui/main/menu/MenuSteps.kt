package com.quavebex.dominos.ui.main.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.MenuFragmentBinding
import app.binding.ProductMenuItemBinding
import com.quavebex.dominos.ui.AppHost
import com.quavebex.dominos.ui.main.activity.MainActivity
import dominos.main.R
import menu.BasketController
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Steps on the menu screen for the job tests that fill the basket through it, as a user does. */
object MenuSteps {

    /** Opens the menu through the app's navigator and waits for its pages. */
    fun show(main: FragmentActivity) {
        (main as MainActivity).navigator.showMenu()
        AppHost.waitUntil { AppHost.screen(main) is MenuFragment && (binding(main).pager.adapter?.itemCount ?: 0) > 0 }
        settle()
    }

    fun binding(main: FragmentActivity) = AppHost.screen(main)!!.requireView().getTag(R.id.dataBinding) as MenuFragmentBinding

    /** The product rows of the pager's page [page]. */
    fun rows(main: FragmentActivity, page: Int): List<ProductMenuItemBinding> {
        binding(main).pager.currentItem = page
        settle()
        // The pager's pages live in the activity's fragment manager under "f<position>".
        val list = views(main.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()).filterIsInstance<RecyclerView>()
            .first { it.adapter?.javaClass?.simpleName == "ProductsAdapter" }
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).getTag(R.id.dataBinding) as? ProductMenuItemBinding }
    }

    /** Taps the add button of [name] on page [page]. */
    fun add(main: FragmentActivity, page: Int, name: String) {
        Thread.sleep(1000) // the button takes one tap a second
        rows(main, page).first { it.productBinding.name.text.toString() == name }.productBinding.addButton.performClick()
        settle()
    }

    /** Whether the backend has priced every line of the basket. */
    fun priced() = GlobalContext.get().get<BasketController>().let { basket ->
        basket.calculatedResponse?.let { priced ->
            priced.calculatedBasketProducts.orEmpty().size + priced.combos.orEmpty().size ==
                basket.basket.basketProducts.orEmpty().size + basket.basket.comboObjects.orEmpty().size
        } == true
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
