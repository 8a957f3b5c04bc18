/*
 * Bottom sheet that lists saved addresses and lets the user pick one, edit one or add one. On view
 * ready it observes the view model's address and sign-in LiveData, and results come back through
 * AddressesView callbacks such as showAddresses and setClickable. Picking an address marks it
 * selected, publishes it under fragment result key "7" and closes the sheet. Add and edit open a
 * ProfileEmptyAddressesFragment with request codes 8 and 9, and an OK result for either reloads
 * the list.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.MyAddressesBinding
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.ui.main.adapters.addresses.MyAddressesAdapter
import com.quavebex.dominos.ui.main.profile.addresses.empty.ProfileEmptyAddressesFragment
import dialog.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressesFragment :
    BaseBottomSheetDialogFragment<MyAddressesBinding, AddressesView, MyAddressesViewModel>(),
    AddressesView{

    private val viewModel: MyAddressesViewModel by viewModel()

    private val addressAdapter: MyAddressesAdapter by lazy { MyAddressesAdapter() }

    /**
     * Holds the last list given to showAddresses and is null until the first load arrives; while
     * it is null, chooseAddress only stores the id.
     */
    private var addresses: List<MyAddress>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MyAddressesBinding {
        return MyAddressesBinding.inflate(inflater, parent, false)
    }

    override fun createPresenter(): MyAddressesViewModel {
        return viewModel
    }

    private fun bindButtons() {
        binding?.saveButton?.setOnClick {
            dismiss()
        }

        // Throttled so that repeated taps do not start several permission requests, and the
        // request needs a live activity.
        binding?.addButton?.setOnThrottledClick {
            activity?.let { createPresenter().requestLocationPermission(it) }
        }
    }

    private fun bindRecycler() {
        binding?.addressRecycler?.also { it.adapter = addressAdapter }
        // Row taps go to chooseAddress and edit taps go to openAddressEditor for as long as the
        // adapter emits.
        addressAdapter.addressSelectedSubject.doOnNext { chooseAddress(it) }.subscribe()
        addressAdapter.addressEditSubject.doOnNext { openAddressEditor(it) }.subscribe()
    }

    private fun openAddressEditor(address: MyAddress?) {
        ProfileEmptyAddressesFragment().apply {
            setEditMode(true)
            setAddress(address?.profileAddress)
            // Request code 9 sends an OK result to the edit branch of onActivityResult.
            setTargetFragment(this@AddressesFragment, 9)
            this@AddressesFragment.taskManager?.showBottomSheetWithTag(this, screenName)
        }
    }


    /**
     * Only true opens the editor, in add mode with request code 8, so an OK result reloads the
     * list and then selects an entry; false does nothing.
     */
    override fun setClickable(it: Boolean) {
        if (it) {
            ProfileEmptyAddressesFragment().apply {
                setEditMode(false)
                setTargetFragment(this@AddressesFragment, 8)
                this@AddressesFragment.taskManager?.showBottomSheetWithTag(this, screenName)
            }
        }
    }


    override fun showAddresses(addresses: List<MyAddress>) {
        this.addresses = addresses
        binding?.progressLayout?.root?.visibility = View.GONE
        if (addresses.size > 0) {
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.contentContainer?.visibility = View.GONE
            refreshAdapter()
            // Set only by an OK result for request code 8, and cleared before choosing so that a
            // later reload does not select again. The last entry is taken in the order the view
            // model sent, after its selected-first sort.
            if (pendingSelect) {
                pendingSelect = false
                addresses.lastOrNull()?.also { chooseAddress(it) }
            }
        } else {
            binding?.scrollView?.visibility = View.GONE
            binding?.contentContainer?.visibility = View.VISIBLE
        }
    }

    private fun observeViewModel() {
        with(createPresenter()) {
            addressesLoadState.run {
                data.observe(this@AddressesFragment, addressesObserver)
                networkState.observe(this@AddressesFragment, addressesStateObserver)
            }

            signInLoadState.run {
                data.observe(this@AddressesFragment, signInObserver)
                networkState.observe(this@AddressesFragment, signInStateObserver)
            }
        }
    }

    private fun loadAddresses() {
        createPresenter().loadAddresses()
    }

    private fun chooseAddress(address: MyAddress) {
        // The id is written before the null check, so it is stored even when no list has loaded
        // yet.
        progressDisplay?.selectedAddressId = address.id
        if (addresses != null) {
            address.resetSelected(
                address.id.toString(),
                addresses!!)
            refreshAdapter()

            // Listeners must register for key "7" and read the address under "My addresses
            // Selection".
            setFragmentResult("7", bundleOf("My addresses Selection" to address))

            dismiss()
        }
    }

    private fun refreshAdapter() {
        addresses?.also { addressAdapter.setItems(it) }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observers are attached before the loads start, and the adapter is set on the recycler
        // before showAddresses can fill it.
        observeViewModel()
        bindButtons()
        bindRecycler()
        loadAddresses()
        createPresenter().loadAuth()
    }

    private var pendingSelect = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A new address was added: select it once the list reloads.
                8 -> {
                    pendingSelect = true
                    loadAddresses()
                }

                // An existing address was edited.
                9 -> {
                    pendingSelect = false
                    loadAddresses()
                }
            }
        }
    }
}
