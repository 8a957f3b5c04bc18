package com.quavebex.dominos.ui.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.BottomFiltersDialogBinding
import misc.setOnThrottledClick
import com.quavebex.dominos.io.models.menu.Data
import com.quavebex.dominos.ui.main.adapters.filter.FilterAdapter
import dominos.main.R
import io.reactivex.subjects.PublishSubject

class FiltersBottomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: BottomFiltersDialogBinding
    private val adapter: FilterAdapter by lazy { FilterAdapter() }
    /**
     * Last clicked filter; stays null until an item is clicked, and then apply and cancel emit
     * nothing.
     */
    private var selectedFilter: Data? = null
    val applySubject = PublishSubject.create<Data>()
    val cancelSubject = PublishSubject.create<Data>()
    val itemClickSubject = PublishSubject.create<Data>()

    override fun getTheme(): Int {
        // DialogFragment.getTheme returns the theme set by setStyle, so the style must be set
        // before calling super.
        setStyle(STYLE_NORMAL, R.style.BottomSheetFilterDialog)
        return super.getTheme()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reverses the toggle made by the last item click before emitting, so subscribers receive
        // the restored state. Only that item is reverted.
        selectedFilter?.run { isSelected = !(isSelected ?: false) }
        selectedFilter?.run { cancelSubject.onNext(this) }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        binding = BottomFiltersDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        readArguments()
    }

    private fun setupButtons(){
        binding.headerCancelButton.setOnThrottledClick() {
            // Same undo as onCancel, so the header button and a dialog cancel behave alike.
            selectedFilter?.run { isSelected = !(isSelected ?: false) }
            selectedFilter?.run { cancelSubject.onNext(this) }
            dismiss()
        }
        binding.filterApplyButton.setOnThrottledClick() {
            selectedFilter?.run { applySubject.onNext(this) }
            dismiss()
        }
    }

    private fun readArguments(){
        val args = arguments
        val title = args?.getString(KEY_TITLE, "")
        binding.title.text = title
        args?.run {
            // newInstance accepts a null list; then no adapter is attached and the list stays
            // empty.
            getParcelableArrayList<Data>(KEY_FILTERS)?.run {
                populateFilters(this)
            }
        }
    }

    private fun populateFilters(data: ArrayList<Data>) {
        binding.filtersRecycler.adapter = adapter
        adapter.setItems(data.apply {
            // Sorts the argument list in place by sorting; items with null sorting come first.
            if (this.size > 1) this.sortBy {
                it?.sorting
            }
        })
        adapter.filterSubject
            .doOnNext {
                // A null isSelected counts as false, so the first click always selects, and
                // subscribers see the state after the toggle.
                it?.run {
                    isSelected = !(isSelected ?: false)
                }
                selectedFilter = it
                itemClickSubject.onNext(it)
            }.subscribe()
    }

    fun refreshFilters(){
        // Redraws every row, for use after a subscriber changes the items' selection.
        adapter.notifyDataSetChanged()
    }

    companion object {
        private var KEY_TITLE = "title"
        private var KEY_FILTERS = "filters"
        private var TAG = "FiltersBottomDialog"

        val dialogTag: String
            get() = TAG

        fun newInstance(data: ArrayList<Data>?, title: String): FiltersBottomDialog {
            val fragment = FiltersBottomDialog()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putParcelableArrayList(KEY_FILTERS, data)
            fragment.arguments = args
            return fragment
        }
    }
}
