/*
 * Shows the game rules in a bottom sheet that expands on drag. The content is either a list of two
 * photo drawables or a rules-code text, chosen by FeatureFlags.isRulesCodeEnabled(). Content is
 * filled in onViewCreated, while the close button is wired later in onViewReady. The Koin-provided
 * view model is handed to the base class as its presenter.
 */
package com.quavebex.dominos.ui.main.game.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GameRulesDialogBinding
import com.quavebex.dominos.ui.base.MvpView
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import app.misc.FeatureFlags
import app.misc.setOnThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class GameRulesFragment : BaseBottomSheetDialogFragment<GameRulesDialogBinding, MvpView, GameRulesViewModel>() {

    private val viewModelDelegate: GameRulesViewModel by viewModel()

    override fun createPresenter(): GameRulesViewModel = viewModelDelegate

    override fun shouldExpandOnDrag(): Boolean = true

    private val adapter by lazy {
        GameRulesAdapter()
    }

    /**
     * Kept on the fragment rather than the view, so its contents survive a recreated view.
     */
    private val photoIds: MutableList<Int> = mutableListOf()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): GameRulesDialogBinding = GameRulesDialogBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContent()
    }

    override fun onViewReady() {
        super.onViewReady()
        setUpPlaceholder()
        setUpCloseButton()
    }

    private fun setUpPlaceholder() {}

    private fun setUpCloseButton() {
        binding?.okButton?.setOnThrottledClick { dismiss() }
    }

    private fun setUpContent() {
        // Ids are appended to the field, so each onViewCreated on the same fragment instance adds
        // two more entries.
        photoIds.add(R.drawable.receipt_game_photo1)
        photoIds.add(R.drawable.receipt_game_photo2)

        // Either the photo list or the rules code text is shown, depending on the flag.
        binding?.rulesRecycler?.run {
            visibility = if (FeatureFlags.isRulesCodeEnabled()) View.GONE else View.VISIBLE
            // The qualifier is needed because inside run, the name adapter refers to the
            // RecyclerView's own property.
            adapter = this@GameRulesFragment.adapter
            // A copy is passed, so later changes to photoIds do not reach the adapter's items.
            this@GameRulesFragment.adapter.setItems(photoIds.toList())
        }

        binding?.descriptionText?.run {
            // This uses the same flag as the list with the opposite result, so exactly one of the
            // two views is visible.
            visibility = if (FeatureFlags.isRulesCodeEnabled()) View.VISIBLE else View.GONE
            text = resources.getString(R.string.game_rules_code)
        }
    }

}
