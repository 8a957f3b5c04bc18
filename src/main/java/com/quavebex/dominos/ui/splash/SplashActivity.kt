/*
 * Shows a splash screen, which may be a looping raw video, then opens MainActivity after a fixed
 * delay. onCreate schedules the launch on a Handler before it chooses between image and video.
 * onDestroy removes the pending runnable.
 */
package com.quavebex.dominos.ui.splash

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.databinding.DataBindingUtil

import app.binding.VideoBinding
import app.misc.FeatureFlags

import com.quavebex.dominos.ui.base.empty.BaseEmptyActivity
import com.quavebex.dominos.ui.main.activity.MainActivity

import dominos.main.R

class SplashActivity : BaseEmptyActivity<VideoBinding>() {

    private var splashHandler: Handler? = null
    private val hideRunnable = Runnable { launchMain() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<VideoBinding>(this, R.layout.activity_splash)
        setBinding(binding)
        splashHandler = Handler()
        // launchMain runs 3000 ms after creation whatever the video state is, and the video only
        // loops until then.
        splashHandler!!.postDelayed(hideRunnable, 3000L)
        val toggleFlags = FeatureFlags.ToggleFlags
        // Any one of the three flags selects the video. Otherwise the image and video visibility
        // stay as the layout sets them.
        if (toggleFlags.hasSplashVideo() || toggleFlags.isPtLocale() || toggleFlags.hasAltSplashVideo()) {
            setupVideo()
        }
    }

    private fun setupVideo() {
        binding?.image?.visibility = View.GONE
        binding?.video?.visibility = View.VISIBLE
        // Builds an android.resource URI from the package name and a raw resource id, using
        // splash_launch_pt when isPtLocale is true.
        val videoUri = Uri.parse(
            "android.resource://" + packageName +
                    "/" + (if (FeatureFlags.ToggleFlags.isPtLocale()) R.raw.splash_launch_pt else R.raw.splash_launch)
        )
        binding?.video?.setVideoURI(videoUri)
        binding?.video?.setOnPreparedListener { player -> loopVideo(player) }
        binding?.video?.start()
    }

    override fun getLayoutResId(): Int = R.layout.activity_splash

    private fun loopVideo(mp: MediaPlayer) {
        mp.isLooping = true
    }

    private fun launchMain() {
        // Skips the launch if the activity is already finishing, so MainActivity is not started
        // and finished twice.
        if (!isFinishing) {
            startActivity(
                Intent(
                    applicationContext,
                    MainActivity::class.java
                )
            )
            finish()
        }
    }

    override fun initViews() {
        super.initViews()
        setBackPressEnabled(false)
    }

    override fun hideBusy() {
    }

    override fun showBusy() {
    }

    override fun onDestroy() {
        // Removing the callback stops launchMain from running after the activity has been
        // destroyed.
        splashHandler?.removeCallbacks(hideRunnable)
        super.onDestroy()
    }
}
