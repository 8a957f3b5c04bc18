/*
 * Bottom sheet that lets the user pick a country code from a searchable list loaded through
 * AppUtils. onViewReady clears the search field, subscribes to its text changes and shows the full
 * list. Each search rebuilds the adapter with the filtered entries. Choosing an item passes it to
 * the registered listener and dismisses the sheet.
 */
package com.quavebex.dominos.ui.main.profile.details.countryCode

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.main.adapters.countryCode.CountryCodeAdapter
import app.binding.CountryCodeFragmentBinding
import app.decoration.SeparatorDecoration
import com.quavebex.dominos.ui.base.MvpView
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import java.util.concurrent.TimeUnit
import app.misc.AppUtils
import app.misc.setOnThrottledClick
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers

class CountryCodeFragment :
        BaseBottomSheetDialogFragment<CountryCodeFragmentBinding, MvpView, CountryCodeViewModel>() {

    /**
     * This can be set from outside only through setOnCountrySelectedListener. If none is set, a
     * selection just dismisses the sheet.
     */
    var listener: OnCountrySelectedListener? = null
        private set

    fun setOnCountrySelectedListener(listener: OnCountrySelectedListener) {
        this.listener = listener
    }

    override fun shouldExpandOnDrag(): Boolean {
        return true
    }

    private var adapter: CountryCodeAdapter? = null

    private val countryCodeViewModel: CountryCodeViewModel by lazy {
        getViewModel<CountryCodeViewModel>()
    }

    override fun createPresenter(): CountryCodeViewModel {
        return countryCodeViewModel
    }

    private fun initViewModel() {
        createPresenter()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CountryCodeFragmentBinding {
        return CountryCodeFragmentBinding.inflate(inflater, container, false)
    }

    private var countryList: List<CountryCode> = arrayListOf()

    /**
     * The field is cleared before subscribing, so the first text emission is empty, and after the
     * debounce that shows the full list again.
     */
    override fun onViewReady() {
        super.onViewReady()
        initViewModel()
        adapter?.clear()
        clearSearch()
        setupSearch()
        countryList = AppUtils.loadCountryCodes(requireContext())
        showCountryCodes(countryList)
    }

    private fun showEmptyState() {
        // Inside with, title and countryList resolve to the binding's views, not to the fragment's
        // countryList field.
        binding?.let { with(it) {
            title.visibility = View.VISIBLE
            countryList.visibility = View.GONE
        } }
    }

    private fun showResults() {
        binding?.let { with(it) {
            title.visibility = View.GONE
            countryList.visibility = View.VISIBLE
        } }
    }

    private fun showCountryCodes(list: List<CountryCode>) {
        // Each call builds a fresh adapter. A tap emits on its subject, which notifies the
        // listener, dismisses the sheet and hides the keyboard.
        val recyclerAdapter = CountryCodeAdapter().apply {
            setItems(list.toMutableList())
            with(subject) {
                doOnNext {
                    listener?.onCountryCodeSelected(it)
                    dismiss()
                    binding?.countrySearchBar?.let { hideKeyboardFor(it) }
                }.subscribe()
            }
        }
        adapter = recyclerAdapter
        binding?.countryList?.let { rv ->
            rv.adapter = recyclerAdapter
            // The same RecyclerView gets a new adapter on every search, so the separator is added
            // only once instead of stacking.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(SeparatorDecoration(rv.context, ContextCompat.getColor(rv.context, R.color.gray_dark), 1.0f))
            }
        }
    }

    private fun clearSearch() {
        binding?.countrySearchBar?.setText("")
    }

    private fun setupSearch() {
        // Returns without wiring anything when the binding is not available.
        val binding = binding ?: return
        // Queries are debounced by 500 ms, and repeated strings are skipped. The query is
        // upper-cased for the name substring and country checks, but the code must equal the typed
        // text exactly. For example, typing "ke" matches names containing "KE" or country "KE". No
        // match shows the empty state, and an empty query restores the full list and hides the
        // keyboard.
        disposables.add(binding.countrySearchBar
                .textChanges()
                .map { it.toString() }
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { query ->
                    if (!query.isNullOrEmpty()) {
                        val text = query.uppercase()
                        val filteredList = countryList.filter {
                            it.name?.contains(text) == true || it.code == query || it.country == text
                        }
                        if (filteredList.isNotEmpty()) {
                            showResults()
                            showCountryCodes(filteredList)
                        } else showEmptyState()
                    } else {
                        showResults()
                        showCountryCodes(countryList)
                        hideKeyboardFor(binding.countrySearchBar)
                    }
                })
        // A tap on the trailing drawable restores the full list
        binding.countrySearchBar.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Index 2 of compoundDrawables is the right-hand drawable. A touch whose raw X
                // lies within that drawable's width of the view's right edge counts as a tap on
                // it.
                val drawableRight = 2
                if (binding.countrySearchBar.compoundDrawables[drawableRight] != null) {
                    val drawableBounds: Int = binding.countrySearchBar.compoundDrawables[drawableRight].bounds.width()
                    if (event.rawX >= (binding.countrySearchBar.right - drawableBounds)) {
                        showCountryCodes(countryList)
                    }
                }
            }
            // Returning false leaves the touch to the EditText's normal handling, so focus and the
            // cursor still work.
            false
        }
        // Cancel closes the sheet without notifying the listener.
        binding.headerCancelButton.setOnThrottledClick { dismiss() }
    }

    interface OnCountrySelectedListener {
        fun onCountryCodeSelected(countryCode: CountryCode?)
    }
}
