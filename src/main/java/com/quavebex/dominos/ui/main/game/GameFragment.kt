/*
 * Runs a code-entry game screen: the user types a numeric code, the button checks it, starts an
 * endless waiting spin and sends the code to GameViewModel. When a result or game error arrives,
 * one slowing result spin replaces the waiting spin while a chain of wobble animations plays on
 * the start icon. When the result spin ends, input is enabled again and the stored message is
 * shown. The fields message and won carry the outcome from the callbacks to showResult and
 * resetRotations, so they must be set before the 4500 ms spin ends.
 */
package com.quavebex.dominos.ui.main.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import app.binding.GameFragmentBinding
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.changeError
import validation.readText
import app.misc.FeatureFlags
import app.misc.setOnClick

class GameFragment : BaseFragment<GameFragmentBinding, GameView, GameViewModel>(), GameView {

    private val viewModel: GameViewModel by viewModel()

    /**
     * Result spin from startSpin; its end listener is what finally calls showResult.
     */
    private var spinAnimator: ObjectAnimator? = null
    /**
     * Endless wobble of the start icon that begins with the waiting spin and is cancelled in
     * decelerateSpin.
     */
    private var pulseAnimator: ObjectAnimator? = null
    /**
     * Holds whichever stage of the wobble chain is current; each stage overwrites it.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Last entry of the loaded pages list, or null if there is none; passed to the web dialog.
     */
    private var lastPage: Page? = null

    /**
     * Outcome text shown by showResult; filled from the response data or from the error string.
     */
    private var message: String? = null
    /**
     * Decides in resetRotations whether the close icon's animator ends at 0 or 25 degrees.
     */
    private var won: Boolean = false

    /**
     * Endless waiting spin from startSpinning; startSpin cancels it once a result arrives.
     */
    private var spinnerAnimator: ObjectAnimator? = null

    private fun observeViewModel() {
        viewModel.apply {
            gameStatus.data.observe(this@GameFragment, gameResponseObserver)
            gameStatus.networkState.observe(this@GameFragment, authStatusObserver)
            profileStatus.data.observe(this@GameFragment, profileResponseObserver)
            profileStatus.networkState.observe(this@GameFragment, profileInfoStatusObserver)
            authStatus.data.observe(this@GameFragment, autoSignInObserver)
        }
    }

    /**
     * Starts new animators on both icons, then sets both rotations to 0 directly; it runs from
     * showResult after the result spin has ended.
     */
    private fun resetRotations() {
        rotateAnimator = ObjectAnimator.ofFloat(binding?.iconStart, "rotation", 0f, -0f).apply { start() }
        spinnerAnimator = ObjectAnimator.ofFloat(binding?.closeIcon, "rotation", 0f, if (won) 0f else 25f).apply { start() }
        binding?.apply {
            iconStart.rotation = 0f
            closeIcon.rotation = 0f
        }
    }

    /**
     * Runs only from the result spin's end listener, so input stays disabled for the full 4500 ms
     * and message is read after the callback has set it.
     */
    private fun showResult() {
        binding?.inputLayout?.isEnabled = true
        binding?.actionButton?.isEnabled = true
        resetRotations()
        snackbarHelper?.showMessage(message)
    }

    private fun setupClickListeners() {
        binding?.actionButton?.setOnClick {
            // readText may yield null; isNullOrEmpty covers both null and text that is empty after
            // trimming.
            val trimmedInput = binding?.inputLayout?.readText()?.trim()
            try {
                // toLong throws NumberFormatException for letters or values beyond Long range,
                // which lands in the catch; "0" or "-5" parse but fail the greater-than-zero check
                // and only show the prompt. Evaluation short-circuits, so toLong never runs on
                // null or empty text.
                if (trimmedInput.isNullOrEmpty() || trimmedInput.toLong() <= 0L) {
                    snackbarHelper?.showMessage(getString(R.string.game_enter_code))
                } else {
                    // Spinning starts before the request so input is locked and the waiting
                    // animation runs while the call is in flight.
                    startSpinning()
                    viewModel.submitGameCode(GameCodeRequest(trimmedInput))
                }
            } catch (e: NumberFormatException) {
                binding?.inputLayout?.changeError("")
                e.printStackTrace()
            }
        }
        binding?.optionCheckedText?.setOnClick {
            lifecycleHelper?.showGameRules()
        }
        binding?.secondCheckedText?.setOnClick {
            lifecycleHelper?.showWebDialog(lastPage, null, showAllergens = false)
        }
    }

    /**
     * Swings the start icon between 0 and -15 degrees every 150 ms until cancelled.
     */
    private fun startPulse() {
        pulseAnimator = ObjectAnimator.ofFloat(binding?.iconStart, "rotation", 0f, -15f).apply {
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 150
            start()
        }
    }

    /**
     * Locks input so only one code is in flight; in this class only showResult unlocks it again.
     */
    private fun startSpinning() {
        binding?.inputLayout?.isEnabled = false
        binding?.actionButton?.isEnabled = false
        spinnerAnimator = ObjectAnimator.ofFloat(binding?.closeIcon, "rotation", 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 800
            addListener(object : AnimatorListenerAdapter() {
                // The pulse begins from the spinner's start listener, so both animations begin
                // together.
                override fun onAnimationStart(animation: Animator) {
                    startPulse()
                }
            })
            start()
        }
    }

    /**
     * First wobble stage, launched 500 ms into the result spin. repeatCount 13 plays 14 cycles of
     * 200 ms, 2800 ms in all, then hands off to pulseAgain; the endless pulse is cancelled right
     * after so only this wobble drives the icon.
     */
    private fun decelerateSpin() {
        rotateAnimator = ObjectAnimator.ofFloat(binding?.iconStart, "rotation", 0f, -15f).apply {
            repeatCount = 13
            interpolator = DecelerateInterpolator()
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    pulseAgain()
                }
            })
            start()
        }
        pulseAnimator?.cancel()
    }

    /**
     * Second stage: repeatCount 2 gives 3 cycles of 250 ms, 750 ms in all, then finishDeceleration
     * runs.
     */
    private fun pulseAgain() {
        rotateAnimator = ObjectAnimator.ofFloat(binding?.iconStart, "rotation", 0f, -15f).apply {
            repeatCount = 2
            interpolator = DecelerateInterpolator()
            duration = 250
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishDeceleration()
                }
            })
            start()
        }
    }

    /**
     * Last stage, one 400 ms swing. Traced from the spin start: 500 + 2800 + 750 + 400 = 4450 ms,
     * so the chain ends just before the 4500 ms result spin.
     */
    private fun finishDeceleration() {
        rotateAnimator = ObjectAnimator.ofFloat(binding?.iconStart, "rotation", 0f, -15f).apply {
            interpolator = DecelerateInterpolator()
            duration = 400
            start()
        }
    }

    /**
     * Any isWin other than true, including null data, counts as a loss.
     */
    override fun onGameResponse(gameResponse: GameResponse) {
        super.onGameResponse(gameResponse)
        if (gameResponse.data?.isWin == true) {
            won = true
            startSpin(0)
        } else {
            won = false
            startSpin(1)
        }
        // message is stored after the spin starts, which works because showResult reads it only
        // when the spin ends. Null data leaves message null.
        gameResponse.data?.message.apply {
            message = this
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = GameFragmentBinding.inflate(inflater, container, false)

    override fun onPrepare() {
        super.onPrepare()
        setLogo(null)
        setMessage(getString(R.string.game_title))
        setSubtitle("")
    }

    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        setupClickListeners()
        enableRefresh()
        clearBackStack()
        viewModel.loadProfileInfo()
        // The rules link shows only when FeatureFlags.isHidden() returns false.
        binding?.optionCheckedText?.visibility = if (!FeatureFlags.isHidden()) View.VISIBLE else View.GONE
    }

    /**
     * Degrees for one result spin. With dif 0 the dial turns 1080° and ends where it started; with
     * dif 1 it turns 1104° and ends 24° further on. Wins pass 0; losses and errors pass 1.
     */
    private fun startSpin(dif: Int) {
        // Three full turns plus an offset of 24 degrees per step
        val targetDegrees = 1080 + (dif * 24)
        // Starts from 0 no matter where the waiting spin left the icon.
        spinAnimator = ObjectAnimator.ofFloat(binding?.closeIcon, "rotation", 0f, targetDegrees.toFloat()).apply {
            interpolator = DecelerateInterpolator()
            duration = 4500

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(p0: Animator) {
                    super.onAnimationEnd(p0)
                    showResult()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}

                // The wobble chain is put off by 500 ms through a Handler on the current thread's
                // looper.
                override fun onAnimationStart(animation: Animator) {
                    Handler().postDelayed({
                        decelerateSpin()
                    }, 500)
                }
            })
            start()
        }
        // Cancelling the endless waiting spin after starting the result spin hands the close icon
        // over to the new animator.
        spinnerAnimator?.cancel()
    }

    /**
     * Takes the same path as a loss: the error text becomes the message shown after the spin.
     */
    override fun onGameError(error: String) {
        super.onGameError(error)
        clearBackStack()
        message = error
        won = false
        startSpin(1)
    }

    override fun createPresenter(): GameViewModel = viewModel

    override fun onRefresh() {
        super.onRefresh()
        clearBackStack()
    }

    override fun onPagesLoaded(pages: PagesResponse) {
        super.onPagesLoaded(pages)
        // lastOrNull keeps a null or empty list from throwing; lastPage then becomes null.
        lastPage = pages.pages?.lastOrNull()
    }

    /**
     * Shows the error at once, without any spin.
     */
    override fun onError(error: String) {
        super.onError(error)
        clearBackStack()
        snackbarHelper?.showMessage(error)
    }
}
