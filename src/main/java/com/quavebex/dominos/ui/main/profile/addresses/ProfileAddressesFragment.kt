/*
 * Shows the user's saved addresses either as a list or as an empty-state layout, and lets them
 * add, edit or delete an address. When the view is ready, it registers the view model's observers
 * on the repository LiveData. Those observers call back into this fragment through
 * ProfileAddressesView methods such as showAddresses and onAddressDeleted. Adding and editing open
 * ProfileEmptyAddressesFragment as a bottom sheet targeted at this fragment, and an OK result in
 * onActivityResult triggers a reload. The list is also reloaded on resume, on refresh and after
 * each deletion.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import androidx.lifecycle.LiveData
import resource.Resource
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.binding.ProfileAddressesBinding
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.profile.addresses.AddressesAdapter
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import com.quavebex.dominos.ui.main.profile.addresses.empty.ProfileEmptyAddressesFragment
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileAddressesFragment : BaseFragment<ProfileAddressesBinding, ProfileAddressesView, ProfileAddressesViewModel>(),
    ProfileAddressesView {

    /**
     * createPresenter returns this same Koin-provided instance, so the base class and this
     * fragment talk to one view model.
     */
    private val viewModel by viewModel<ProfileAddressesViewModel>()

    /**
     * Created once, so the selection and deletion streams subscribed in setupAddressList always
     * belong to the adapter attached to the list.
     */
    private val adapter by lazy { AddressesAdapter() }

    override fun showDeleteError(error: String) {
        super.showDeleteError(error)

        // If snackbarHelper is null, the delete error is not shown at all.
        snackbarHelper?.showError(error)
    }

    override fun onViewReady() {
        super.onViewReady()

        observeViewModel()
        setupAddressList()
        setupAddButton()

        // Turning refresh on is what lets onRefresh trigger loadAddresses.
        enableRefresh()
    }

    /**
     * Only true opens the sheet, in add mode with no address set; false changes nothing.
     */
    override fun setClickable(set: Boolean){
        if(set){
            val fragment = ProfileEmptyAddressesFragment()
            fragment.setEditMode(false)
            // Request code 8 is one of the two codes onActivityResult accepts, so an OK result
            // from this sheet reloads the list.
            fragment.setTargetFragment(this, 8)
            lifecycleHelper?.showBottomSheetWithTag(fragment, fragment.screenName)
        }

    }

    override fun showAddresses(profileAddresses: ProfileAddressesListResponse) {
        super.showAddresses(profileAddresses)
        clearBackStack()

        // A null or empty list shows the empty-state layout, and any other list switches to the
        // list view and hands the addresses to the adapter.
        if (profileAddresses.addresses == null || profileAddresses.addresses.isEmpty()) showEmptyState()
        else {
            showAddressList()
            submitAddresses(profileAddresses.addresses)
        }
    }

    override fun onAddressDeleted() {
        super.onAddressDeleted()
        // Reloads from the repository rather than removing the item locally, so the list always
        // matches the fetched data.
        loadAddresses()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProfileAddressesBinding.inflate(inflater, container, false)

    override fun createPresenter(): ProfileAddressesViewModel {
        return viewModel
    }

    /**
     * The base implementation is not called; only a RESULT_OK with request code 8 or 9 reloads,
     * and every other result is ignored.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode != 8 && requestCode != 9) return
        loadAddresses()
    }

    private fun setupAddButton() {
        binding?.addButton?.setOnThrottledClick {
             // With no host activity (the fragment is detached), the click does nothing.
             activity?.let {
                 viewModel.requestLocationPermission(it)
             }
        }
    }

    private fun submitAddresses(addresses: List<ProfileAddress?>?) {
        // An empty or null list is never submitted, so the adapter keeps whatever it showed
        // before.
        if (!addresses.isNullOrEmpty()) adapter.submitList(addresses)
    }

    /**
     * The empty-state layout and the list are always toggled together, so exactly one of them is
     * visible.
     */
    private fun showEmptyState(){
        binding?.rootLayout?.visibility = View.VISIBLE
        binding?.addressList?.visibility = View.GONE
    }


    private fun showAddressList(){
        binding?.addressList?.visibility = View.VISIBLE
        binding?.rootLayout?.visibility = View.GONE
    }

    private fun setupAddressList() {
        binding?.addressList?.adapter = adapter
        // Editing first runs auto sign-in; the block runs later from the view model's auth
        // handling, so it returns early if the fragment is no longer visible by then.
        adapter.addressSelections.doOnNext { address ->
            viewModel.autoSignIn {
                if(!isVisible) return@autoSignIn
                // The address model is flagged for edit mode before the sheet opens, in addition
                // to the sheet's own setEditMode(true).
                address.isEditMode = true
                val fragment = ProfileEmptyAddressesFragment()
                fragment.setEditMode(true)
                fragment.setAddress(address)
                fragment.setTargetFragment(this, 8)
                lifecycleHelper?.showBottomSheetWithTag(fragment, fragment.screenName)
            }
        }.subscribe()

        // Deletion never happens straight from the adapter; it always goes through the
        // confirmation dialog.
        adapter.addressDeletions.doOnNext { address ->
            showDeleteDialog(address)
        }.subscribe()

    }

    private fun showDeleteDialog(address: ProfileAddress) {
        val tag = GenericBottomDialog.getTag()
        val title = resources.getString(R.string.delete_address_title)
        val message = resources.getString(R.string.delete_address)
        val cancelLabel = resources.getString(R.string.cancel)
        val okLabel = resources.getString(R.string.ok)

        val dialog = GenericBottomDialog.newInstance(title, message, cancelLabel, okLabel)
        dialog.leftClickSubject.doOnNext {}.subscribe()
        // Only the right (OK) button deletes the address; the left (cancel) subscription does
        // nothing.
        dialog.rightClickSubject.doOnNext { confirmDelete(address) }.subscribe()
        dialog.show(childFragmentManager, tag)
    }

    private fun confirmDelete(address: ProfileAddress) {
        viewModel.deleteAddress(address)
    }

    private fun observeViewModel() {
        val presenter = viewModel

        // data carries ProfileResponse values to profileObserver, and networkState carries loading
        // and failure states to addressesObserver.
        with(presenter.addressesLiveData) {
            (data as LiveData<ProfileResponse>).observe(this@ProfileAddressesFragment, presenter.profileObserver)
            (networkState as LiveData<Resource<*>>).observe(this@ProfileAddressesFragment, presenter.addressesObserver)
        }
        (presenter.authLiveData.data as LiveData<AuthResponse>).observe(this, presenter.authObserver)
    }

    private fun loadAddresses() {
        viewModel.fetchAddresses()
    }

    override fun onRefresh() {
        loadAddresses()
    }

    /**
     * Reloads on every resume, so addresses changed elsewhere show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            loadAddresses()
        }
    }
}
