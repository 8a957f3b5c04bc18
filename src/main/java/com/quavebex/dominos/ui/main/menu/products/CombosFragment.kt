/*
 * Shows the menu's combos in a list through a DealsAdapter that shares the injected
 * MenuController. Once the layout is set up, bindCombos fills the adapter and subscribes to two of
 * its streams. Choosing a combo opens that deal through the navigator for targetFragment. An
 * expansion event opens the landing screen instead.
 */
package com.quavebex.dominos.ui.main.menu.products

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingFragment
import app.binding.ProductListFragmentBinding
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.ui.main.adapters.deals.DealsAdapter
import menu.MenuController
import org.koin.android.ext.android.inject

class CombosFragment : BaseBindingFragment<ProductListFragmentBinding>() {

    private val repository: MenuController by inject()

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ProductListFragmentBinding = ProductListFragmentBinding.inflate(inflater, container, false)

    private val adapter: DealsAdapter by lazy { DealsAdapter(repository) }

    override fun initLayout() {
        super.initLayout()
        bindCombos()
    }

    private fun notifyComboChosen(combo: Combo?) {
        // A null combo opens nothing, so both callers can pass nullable values straight through.
        combo?.let { navigator()?.showDeal(targetFragment, it) }
    }

    private fun bindCombos() {
        binding?.productList?.adapter = adapter
        // A menu without a combos list gives an empty list rather than a crash.
        adapter.setItems(adapter.menuController.menu.combos?.compos ?: mutableListOf())
        adapter.comboSubject
            .doOnNext { notifyComboChosen(it) }
            .subscribe()
        adapter.expandedSubject
            .doOnNext { navigator()?.showLanding() }
            .subscribe()
        // A combo selected before this screen opened is shown once, then cleared
        repository.selectedCombo?.let {
            notifyComboChosen(repository.selectedCombo)
            repository.selectedCombo = null
        }
    }
}
