/*
 * Walks the user from an address picker to an address detail sheet, showing both inside this
 * bottom sheet's child fragment manager in the nested container. Outside edit mode it subscribes
 * to the picker's two subjects and then shows the picker. Each emission opens a detail sheet for
 * the picked address, with fields locked for one subject and editable for the other. In edit mode
 * it opens the detail sheet at once for the address given through setAddress. setEditMode and
 * setAddress must be called before onViewCreated, because that is where the first sheet is chosen.
 */
package com.quavebex.dominos.ui.main.profile.addresses.empty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EmptyAddressesBinding
import app.misc.setOnThrottledClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.io.models.autoComplete.Address
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.ui.main.profile.addresses.add.AddAddressFragment
import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileAddressDetailFragment
import com.quavebex.dominos.ui.base.MvpView
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileEmptyAddressesFragment : BaseBottomSheetDialogFragment<EmptyAddressesBinding, MvpView, ProfileEmptyAddressesViewModel>() {
    
    private val viewModel: ProfileEmptyAddressesViewModel by lazy { getViewModel<ProfileEmptyAddressesViewModel>() }
    
    private var address: ProfileAddress? = null
    private var editMode = false
    /**
     * One picker instance is kept for the life of this fragment, so every call to observeAddresses
     * shows the same picker and resubscribes to the same subjects.
     */
    private var addAddressBus = AddAddressFragment()
    /**
     * Holds only the picker subscriptions. It is cleared before each resubscribe and when the view
     * is destroyed, so an emission never acts on a view that is gone.
     */
    private val pickSubscriptions = CompositeDisposable()
    
    override fun createPresenter() = viewModel
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = EmptyAddressesBinding.inflate(inflater, container, false)
    
    override fun shouldExpandOnDrag() = true
    
    private fun openDetailSheet(address: ProfileAddress?, submitEnabled: Boolean, fieldsEnabled: Boolean) {
        taskManager?.clearBackStack(childFragmentManager)
        if (submitEnabled) enableSubmit()
        val detailSheet = ProfileAddressDetailFragment()
        detailSheet.setAddress(address?.copy())
        detailSheet.setFieldsEnabled(fieldsEnabled)
        // The sheet hands its result to its parent, this fragment, under request code 9; it gets no
        // target, as a target must live in the sheet's own fragment manager
        detailSheet.setTargetFragment(null, 9)
        showSheet(detailSheet, detailSheet.screenName)
    }
    
    private fun showSheet(sheet: BottomSheetDialogFragment, tag: String) {
        taskManager?.showBottomSheet(childFragmentManager, sheet, tag, R.id.nestedContainer)
    }
    
    private fun updateTitle() {
        when {
            // Traced: editMode true with address.isEditMode true shows the update text. editMode
            // true with any other address, including null, shows the save text. editMode false
            // shows the list title.
            editMode -> if (address?.isEditMode == true) {
                binding?.emptyText?.text = resources.getString(R.string.profile_add_address_update)
            } else binding?.emptyText?.text = resources.getString(R.string.profile_add_address_save)
            else -> binding?.emptyText?.text = resources.getString(R.string.profile_add_addresses_title)
        }
    }
    
    private fun setupButtons() {
        binding?.addAddressButton?.let {
            it.setOnThrottledClick {
                binding?.fragmentContainer?.let { hideKeyboardFor(it) }
                // Each press flips editMode before the picker is shown again, so the title
                // alternates between the list title and the save or update text.
                editMode = !editMode
                updateTitle()
                observeAddresses()
            }
        }
        binding?.secondaryButton?.let { it.setOnThrottledClick { dismiss() } }
    }
    
    /**
     * The trailing let makes the function return Unit whether or not binding is null;
     * disableSubmit uses the same form.
     */
    private fun enableSubmit() = binding?.run {
        addAddressButton.isEnabled = true
        emptyIcon.visibility = View.VISIBLE
    }.let { }
    
    private fun disableSubmit() = binding?.run {
        addAddressButton.isEnabled = false
        emptyIcon.visibility = View.GONE
    }.let { }
    
    private fun observeAddresses() {
        // Submit stays disabled while the picker is up; only openDetailSheet called with
        // submitEnabled true turns it back on.
        disableSubmit()
        pickSubscriptions.clear()
        // A pick from the address subject flips editMode back and opens the detail sheet with its
        // fields locked.
        pickSubscriptions.add(addAddressBus.addressSubject.doOnNext { address: Address ->
            editMode = !editMode
            updateTitle()
            openDetailSheet(ProfileAddress(address), true, false)
        }.subscribe())
        // A pick from the store subject leaves editMode as it is and opens the detail sheet with
        // its fields editable.
        pickSubscriptions.add(addAddressBus.storeSubject.doOnNext { address : Address ->
            openDetailSheet(ProfileAddress(address), true, true)
        }.subscribe())
        showSheet(addAddressBus, addAddressBus.screenName)
    }
    
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }
    
    fun setAddress(address: ProfileAddress?) {
        this.address = address
    }
    
    /**
     * Request codes 8 and 9 are handled the same way: this sheet closes and an empty OK intent
     * goes to this fragment's own target under its request code. Other codes and non-OK results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                9 -> {
                    dismiss()
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                }
                8 -> {
                    dismiss()
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                }
            }
        }
    }
    
    override fun onViewReady() {
        super.onViewReady()
        setupButtons()
        updateTitle()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In edit mode the detail sheet opens with submit left disabled and its fields editable.
        if (editMode) {
            openDetailSheet(address, false, true)
        } else observeAddresses()
    }
    
    override fun onDestroyView() {
        // Subscriptions are cleared before the view is torn down, so a late pick cannot open a
        // sheet or touch the binding.
        pickSubscriptions.clear()
        super.onDestroyView()
    }
    
}
