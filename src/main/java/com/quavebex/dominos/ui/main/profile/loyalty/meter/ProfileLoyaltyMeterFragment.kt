/*
 * Shows the signed-in user's loyalty meter: a header of three styled step texts, a row of meter
 * images tinted by point count, and a coupon and point counter. onViewReady sets the order: it
 * attaches observers to the view model's LiveData, builds the header, then asks the view model to
 * fetch loyalty data. The response comes back through showCounter or showError, which the
 * observers obtained from the view model are expected to call. showCounter then retints the meter
 * through updatePointsTint. Every view access goes through the nullable binding, so calls made
 * while no view exists change nothing.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.meter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.binding.FragmentProfileLoyaltyMeterBinding
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyCounterResponse
import com.quavebex.dominos.io.models.loyalty.LoyaltyResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import dominos.main.R
import extensions.tint
import org.koin.androidx.viewmodel.ext.android.getViewModel
import resource.Resource

class ProfileLoyaltyMeterFragment : BaseFragment<FragmentProfileLoyaltyMeterBinding, LoyaltyMeterView, ProfileLoyaltyMeterViewModel>(), LoyaltyMeterView {

    /**
     * Created on first use, so createPresenter hands the same instance to observeViewModel and to
     * the fetch in onViewReady.
     */
    private val viewModel by lazy {
        getViewModel<ProfileLoyaltyMeterViewModel>()
    }

    // Every 10 points light one more meter step; 60 or more resets the meter.
    private fun updatePointsTint(points: Int) {
        // This view is used only to reach resources. The early return covers the time before the
        // view is created and after it is destroyed.
        val view = binding?.includedLayout?.root ?: return

        // Worked example: 35 points falls in 30..39 and tints steps one to three red. Counts below
        // 10, including 0, negatives and the 0 that showCounter passes for null, match no branch,
        // so the meter keeps its current tints.
        when (points) {
            in 10..19 -> {
                binding?.includedLayout?.stateOneImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
            }
            in 20..29 -> {
                binding?.includedLayout?.stateOneImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateTwoImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
            }
            in 30..39 -> {
                binding?.includedLayout?.stateOneImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateTwoImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateThreeImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
            }
            in 40..49 -> {
                binding?.includedLayout?.stateOneImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateTwoImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateThreeImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateFourImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
            }
            in 50..59 -> {
                binding?.includedLayout?.stateOneImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateTwoImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateThreeImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateFourImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
                binding?.includedLayout?.stateFiveImage?.backgroundTintList = view.resources.getColorStateList(R.color.red, null)
            }
            in 60..Int.MAX_VALUE -> {
                // At 60 or more the background tints are left alone and each image is retinted red
                // through resetStateImages instead.
                resetStateImages()
            }
        }
    }

    /**
     * Called from setupHeader. It gives all five step images and the final icon6 a red_light tint,
     * using tintImage's default of true.
     */
    private fun highlightStateImages() {
        if (binding?.includedLayout?.root != null) {
            with(binding) {
                this?.includedLayout?.stateOneImage?.tintImage(R.color.red_light)
                this?.includedLayout?.stateTwoImage?.tintImage(R.color.red_light)
                this?.includedLayout?.stateThreeImage?.tintImage(R.color.red_light)
                this?.includedLayout?.stateFourImage?.tintImage(R.color.red_light)
                this?.includedLayout?.stateFiveImage?.tintImage(R.color.red_light)
                this?.includedLayout?.icon6?.tintImage(R.color.red_light)
            }
        }
    }

    /**
     * Same six images as highlightStateImages, but red is passed with tint set to false. What
     * false means is decided by the tint extension.
     */
    private fun resetStateImages() {
        if (binding?.includedLayout?.root != null) {
            with(binding) {
                this?.includedLayout?.stateOneImage?.tintImage(R.color.red, false)
                this?.includedLayout?.stateTwoImage?.tintImage(R.color.red, false)
                this?.includedLayout?.stateThreeImage?.tintImage(R.color.red, false)
                this?.includedLayout?.stateFourImage?.tintImage(R.color.red, false)
                this?.includedLayout?.stateFiveImage?.tintImage(R.color.red, false)
                this?.includedLayout?.icon6?.tintImage(R.color.red, false)
            }
        }
    }

    /**
     * Adapts the shared tint extension to this fragment's context. requireContext throws if the
     * fragment is not attached, which the binding checks in the callers make unlikely.
     */
    private fun AppCompatImageView.tintImage(color: Int, tint: Boolean = true) {
        tint(requireContext(), color, tint)
    }

    private fun initEmptyState() {
    }

    /**
     * Sets the zero-points title as a default that showCounter can replace later. It then fills
     * the three step texts and highlights the meter images.
     */
    private fun setupHeader() {

        binding?.titleText?.text = resources.getString(R.string.loyalty_meter_zero_points_title)

        setupStepOneText()
        setupStepTwoText()
        setupStepThreeText()

        highlightStateImages()
    }

    private fun setupStepOneText() {
        // Each piece gets its own blue_dark colour span and a bold or normal style span over its
        // full length, so the pieces alternate bold and plain once joined. Flags of 0 are passed
        // to setSpan.
        val spannable = SpannableStringBuilder()

        // The trailing space keeps the label apart from the next piece after joining. Pieces three
        // and four get no space, because a newline separates them.
        val loyaltyStepOne = SpannableString(resources.getString(R.string.loyalty_step_one) + " ")
        loyaltyStepOne.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOne.length, 0)
        loyaltyStepOne.setSpan(StyleSpan(Typeface.BOLD), 0, loyaltyStepOne.length, 0)
        val loyaltyStepOneTxt1 = SpannableString(resources.getString(R.string.loyalty_meter_step_one_1) + " ")
        loyaltyStepOneTxt1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt1.length, 0)
        loyaltyStepOneTxt1.setSpan(StyleSpan(Typeface.NORMAL), 0, loyaltyStepOneTxt1.length, 0)
        val loyaltyStepOneTxt2 = SpannableString(resources.getString(R.string.loyalty_meter_step_one_2) + " ")
        loyaltyStepOneTxt2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt2.length, 0)
        loyaltyStepOneTxt2.setSpan(StyleSpan(Typeface.BOLD), 0, loyaltyStepOneTxt2.length, 0)
        val loyaltyStepOneTxt3 = SpannableString(resources.getString(R.string.loyalty_meter_step_one_3))
        loyaltyStepOneTxt3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt3.length, 0)
        loyaltyStepOneTxt3.setSpan(StyleSpan(Typeface.NORMAL), 0, loyaltyStepOneTxt3.length, 0)
        val loyaltyStepOneTxt4 = SpannableString(resources.getString(R.string.loyalty_meter_step_one_4))
        loyaltyStepOneTxt4.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt4.length, 0)
        loyaltyStepOneTxt4.setSpan(StyleSpan(Typeface.BOLD), 0, loyaltyStepOneTxt4.length, 0)

        spannable
                .append(loyaltyStepOne)
                .append(loyaltyStepOneTxt1)
                .append(loyaltyStepOneTxt2)
                .append(loyaltyStepOneTxt3)
                .append("\n")
                .append(loyaltyStepOneTxt4)

        // Step one goes into valueText, step two into detailText and step three into labelText.
        binding?.valueText?.text = spannable
    }

    private fun setupStepTwoText() {
        val spannable = SpannableStringBuilder()

        // The same pattern as step one, but pieces two to four get no trailing spaces. Newlines
        // separate them instead, giving the header line plus two more lines.
        val loyaltyStepOne = SpannableString(resources.getString(R.string.loyalty_step_two) + " ")
        loyaltyStepOne.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOne.length, 0)
        loyaltyStepOne.setSpan(StyleSpan(Typeface.BOLD), 0, loyaltyStepOne.length, 0)
        val loyaltyStepOneTxt1 = SpannableString(resources.getString(R.string.loyalty_meter_step_two_1))
        loyaltyStepOneTxt1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt1.length, 0)
        loyaltyStepOneTxt1.setSpan(StyleSpan(Typeface.NORMAL), 0, loyaltyStepOneTxt1.length, 0)
        val loyaltyStepOneTxt2 = SpannableString(resources.getString(R.string.loyalty_meter_step_two_2))
        loyaltyStepOneTxt2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt2.length, 0)
        loyaltyStepOneTxt2.setSpan(StyleSpan(Typeface.BOLD), 0, loyaltyStepOneTxt2.length, 0)
        val loyaltyStepOneTxt3 = SpannableString(resources.getString(R.string.loyalty_meter_step_two_3))
        loyaltyStepOneTxt3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt3.length, 0)
        loyaltyStepOneTxt3.setSpan(StyleSpan(Typeface.NORMAL), 0, loyaltyStepOneTxt3.length, 0)

        spannable
                .append(loyaltyStepOne)
                .append(loyaltyStepOneTxt1)
                .append("\n")
                .append(loyaltyStepOneTxt2)
                .append("\n")
                .append(loyaltyStepOneTxt3)

        binding?.detailText?.text = spannable
    }

    private fun setupStepThreeText() {
        val spannable = SpannableStringBuilder()

        // Three pieces: a bold label, a plain sentence ending in a space, and a bold ending, all
        // kept on one line.
        val loyaltyStepOne = SpannableString(resources.getString(R.string.loyalty_step_three) + " ")
        loyaltyStepOne.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOne.length, 0)
        loyaltyStepOne.setSpan(StyleSpan(Typeface.BOLD), 0, loyaltyStepOne.length, 0)
        val loyaltyStepOneTxt1 = SpannableString(resources.getString(R.string.loyalty_meter_step_three_1) + " ")
        loyaltyStepOneTxt1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt1.length, 0)
        loyaltyStepOneTxt1.setSpan(StyleSpan(Typeface.NORMAL), 0, loyaltyStepOneTxt1.length, 0)
        val loyaltyStepOneTxt2 = SpannableString(resources.getString(R.string.loyalty_meter_step_three_2))
        loyaltyStepOneTxt2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_dark)), 0, loyaltyStepOneTxt2.length, 0)
        loyaltyStepOneTxt2.setSpan(StyleSpan(Typeface.BOLD), 0, loyaltyStepOneTxt2.length, 0)

        spannable
                .append(loyaltyStepOne)
                .append(loyaltyStepOneTxt1)
                .append(loyaltyStepOneTxt2)

        binding?.labelText?.text = spannable


    }

    /**
     * Observers are attached before fetchLoyalty is called, so the request starts with its
     * observers already in place. setupHeader's default title and highlighted images stay until a
     * counter response arrives.
     */
    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        clearBackStack()
        initEmptyState()
        setupHeader()
        createPresenter().fetchLoyalty()

    }

    /**
     * The casts treat data and networkState as LiveData of the given types. The fragment is the
     * lifecycle owner, so LiveData delivers updates only while it is at least STARTED and removes
     * the observers when it is destroyed.
     */
    private fun observeViewModel() {
        createPresenter().run {
            getLoyaltyLiveData().apply {
                (data as LiveData<LoyaltyResponse>).observe(this@ProfileLoyaltyMeterFragment, getLoyaltyObserver())
                (networkState as LiveData<Resource<*>>).observe(this@ProfileLoyaltyMeterFragment, getStateObserver())
            }
            (getAuthLiveData().data as LiveData<AuthResponse>).observe(this@ProfileLoyaltyMeterFragment, getAuthObserver())
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the
     * container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileLoyaltyMeterBinding {
        return FragmentProfileLoyaltyMeterBinding.inflate(inflater, container, false)
    }

    /**
     * Called from several places, and each call returns the one lazily created view model.
     */
    override fun createPresenter(): ProfileLoyaltyMeterViewModel {
        return viewModel
    }

    override fun showCounter(loyaltyCounterResponse: LoyaltyCounterResponse) {
        // Updates are skipped unless the fragment is started and visible, meaning added, not
        // hidden and with its view attached and shown.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            loyaltyCounterResponse.apply {
                // The coupon pie is hidden only for the exact string "0". For example, coupons "3"
                // shows the pie with the text "x3".
                binding?.pieContainer?.isVisible = !coupons.equals("0")
                binding?.progressText?.text = "x$coupons"
                // Points of "0" restore the zero-points title, and any other value gets the points
                // title. For example, "25" shows the points title with the subtitle "25".
                if (activePoints.equals("0")) {
                    binding?.titleText?.text = resources.getString(R.string.loyalty_meter_zero_points_title)
                } else {
                    binding?.titleText?.text = resources.getString(R.string.loyalty_meter_points_title)
                }
                binding?.subtitleText?.text = activePoints

                // toInt throws NumberFormatException for text that is not an integer. A null value
                // becomes 0, which leaves the meter as it is. "25" lights steps one and two.
                updatePointsTint(activePoints?.toInt() ?: 0)
            }
        }
    }

    /**
     * Uses the same started-and-visible guard as showCounter. The error text itself is never
     * displayed, and the pie container, title and meter tints stay as they were.
     */
    override fun showError(error: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && isVisible) {
            // Shows a zero count in the same form as showCounter, for example "x0".
            binding?.progressText?.text = "x0"
            binding?.subtitleText?.text = "0"
        }
    }

}
