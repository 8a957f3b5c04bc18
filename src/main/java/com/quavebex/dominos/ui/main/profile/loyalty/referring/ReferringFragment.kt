/*
 * Shows the loyalty referral screen: the user's referral code, point and friend counts, two styled
 * instruction paragraphs and a share button. Data arrives in a chain. onResume asks the view model
 * for the referral code, showReferralCode writes it and then requests the counter and history, and
 * showCounter fills the points and friends fields. Both display callbacks drop results unless the
 * fragment is at least STARTED and visible. The share button reads whatever text the referral
 * title holds, so it shares either the fetched code or the fallback string.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.referring

import androidx.lifecycle.LiveData
import resource.Resource
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.binding.ProfileLoyaltyReferringBinding
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyReferralCodeResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.misc.setOnThrottledClick

/**
 * Acts as both the screen and the LoyaltyReferringView, whose show methods receive the referral
 * code and counter data.
 */
class ReferringFragment : BaseFragment<ProfileLoyaltyReferringBinding, LoyaltyReferringView, ProfileLoyaltyReferringViewModel>(),
    LoyaltyReferringView {

    /**
     * Resolved through Koin on first access and then cached by lazy, so every createPresenter call
     * returns this same instance.
     */
    private val viewModel: ProfileLoyaltyReferringViewModel by lazy {
        getViewModel<ProfileLoyaltyReferringViewModel>()
    }

    /**
     * The same loyaltyStatus data and network-state streams are observed three times, once with
     * each of the counter, history and referral-code observers from the view model, so every
     * emission reaches all three. The fragment itself is the lifecycle owner.
     */
    private fun observeViewModel() = with(createPresenter()) {

        (loyaltyStatus.data as LiveData<LoyaltyResponse>).observe(this@ReferringFragment, getCounterResult())
        (loyaltyStatus.networkState as LiveData<Resource<*>>).observe(this@ReferringFragment, getCounterStatus())

        (loyaltyStatus.data as LiveData<LoyaltyResponse>).observe(this@ReferringFragment, getHistoryResult())
        (loyaltyStatus.networkState as LiveData<Resource<*>>).observe(this@ReferringFragment, getHistoryStatus())

        (loyaltyStatus.data as LiveData<LoyaltyResponse>).observe(this@ReferringFragment, getReferralCodeResult())
        (loyaltyStatus.networkState as LiveData<Resource<*>>).observe(this@ReferringFragment, getReferralCodeStatus())

        (authStatus.data as LiveData<AuthResponse>).observe(this@ReferringFragment, getAutoSignInResult())

        return@with
    }

    private fun setupReferralSteps() {
        bindStepOneText()
        bindStepTwoText()
    }

    private fun setupShareButton() {
        binding?.inviteButton?.setOnThrottledClick {
            // The title text is the only source of the code here; once showReferralCode has run it
            // holds the fetched code or the loyalty_ref_code fallback.
            binding?.referralTitle?.text?.let { referralCode ->
                val resultString = requireContext().getString(R.string.loyalty_share, referralCode)
                // A plain-text ACTION_SEND lets any app that accepts shared text receive the
                // formatted message.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, resultString)
                    type = "text/plain"
                }

                // A null chooser title keeps the system default, and the chooser appears even if a
                // default share app is set.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Builds two lines, each a normal-weight lead-in followed by a bold part, all in blue_dark.
     * The normal parts get a trailing space so they do not run into the bold text: parts A, B, C,
     * D give "A B", a newline, then "C D".
     */
    private fun bindStepOneText() {
        val builder = SpannableStringBuilder()

        val first = SpannableString("${resources.getString(R.string.loyalty_refer_step_one_1)} ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }

        val second = SpannableString(resources.getString(R.string.loyalty_refer_step_one_2)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }

        val third = SpannableString("${resources.getString(R.string.loyalty_refer_step_one_3)} ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }

        val fourth = SpannableString(resources.getString(R.string.loyalty_refer_step_one_4)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }

        builder.append(first).append(second).append("\n").append(third).append(fourth)

        binding?.stepOneText?.text = builder
    }

    /**
     * Same scheme as step one with three parts: a normal lead-in plus space and a bold part on the
     * first line, then a normal-weight second line, giving "A B", a newline, then "C".
     */
    private fun bindStepTwoText() {
        val builder = SpannableStringBuilder()

        val first = SpannableString("${resources.getString(R.string.loyalty_refer_step_two_1)} ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }

        val second = SpannableString(resources.getString(R.string.loyalty_refer_step_two_2)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
        }

        val third = SpannableString(resources.getString(R.string.loyalty_refer_step_two_3)).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
        }

        builder.append(first).append(second).append("\n").append(third)

        binding?.stepTwoText?.text = builder
    }

    /**
     * The share handler and step texts need only resources and the binding, so they do not wait
     * for any fetched data.
     */
    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        clearBackStack()
        setupShareButton()
        setupReferralSteps()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileLoyaltyReferringBinding =
        ProfileLoyaltyReferringBinding.inflate(inflater, container, false)

    /**
     * A null code falls back to the loyalty_ref_code string. Counter and history are fetched only
     * after a code result passes the guard, so each accepted referral-code result triggers both
     * again.
     */
    override fun showReferralCode(loyaltyReferralCodeResponse: LoyaltyReferralCodeResponse) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || !isVisible) return
        binding?.referralTitle?.text = loyaltyReferralCodeResponse.referralCode ?: resources.getString(R.string.loyalty_ref_code)
        createPresenter().fetchCounter()
        createPresenter().fetchHistory()
    }

    override fun createPresenter(): ProfileLoyaltyReferringViewModel = viewModel

    override fun showHistory(loyaltyHistoryResponse: LoyaltyHistoryResponse) {
    }

    /**
     * Uses the same visibility guard as showReferralCode; activePoints goes to the reward subtitle
     * and friends to the referral body.
     */
    override fun showCounter(loyaltyCounterResponse: LoyaltyCounterResponse) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || !isVisible) return
        binding?.rewardSubtitle?.text = loyaltyCounterResponse.activePoints
        binding?.referralBody?.text = loyaltyCounterResponse.friends
    }

    /**
     * The code is requested on every resume, so coming back to the screen refetches it and,
     * through showReferralCode, the counter and history.
     */
    override fun onResume() {
        super.onResume()
        binding?.scrollView?.let {
            setupViewForActivity(it)
        }
        createPresenter().fetchReferralCode()
    }

    override fun showMessage(error: String) {
    }

    override fun showInfo(error: String) {
    }

    fun showError18(error: String) {
    }
}
