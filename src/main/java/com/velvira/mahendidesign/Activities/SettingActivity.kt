/*
 * Shows the settings screen. It has rows that open the favourites, policy and about screens, a row
 * that shares the app's store link as plain text, and the same banner-ad logic as the home screen.
 * onCreate inflates the binding, then iniViews creates the SharedPref store and wires the clicks.
 * checkAds runs only after that, since it reads the lateinit sp. The banner starts with AdMob or
 * Facebook according to the AdmobAds flag and can switch to the other network once if loading
 * fails.
 */
package com.velvira.mahendidesign.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.SharedPref
import com.velvira.mahendidesign.databinding.ActivitySettingBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class SettingActivity : AppCompatActivity() {
    lateinit var binding: ActivitySettingBinding
    /**
     * Set only by facebookBanner; noAds and onDestroy destroy it when it exists.
     */
    private var fbAdsView: AdView? = null
    var context: SettingActivity = this
    lateinit var sp : SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        iniViews()
        checkAds()
    }

    private fun checkAds() {
        // With removeAds stored as true, the whole ad container is hidden and no network is asked
        // for an ad.
        if (sp.getBoolean("removeAds")) {
            noAds()
        } else {
            showAds()
        }
    }

    private fun noAds() {
        binding.adsLayout.visibility = View.GONE
        if (fbAdsView != null) {
            fbAdsView!!.destroy()
        }
    }

    private fun showAds() {
        // The initial call passes true so one fallback to the other network is allowed; the
        // fallback passes false, so a second failure ends the chain.
        if (sp.getBoolean("AdmobAds")) {
            admobBanner(true)
        } else {
            facebookBanner(true)
        }
    }

    // Falls back to the AdMob banner once if the Facebook banner fails
    fun facebookBanner(loadInFailure: Boolean) {
        binding.admobAds.visibility = View.GONE
        binding.fbAds.visibility = View.VISIBLE
        // Each call builds a fresh Facebook view and adds it to the container.
        fbAdsView = AdView(context, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        binding.fbAds.addView(fbAdsView)
        if (fbAdsView != null) {
            val loadAdConfig = fbAdsView!!.buildLoadAdConfig().withAdListener(object : AdListener {
                override fun onError(ad: Ad?, adError: AdError?) {
                    if (loadInFailure) {
                        admobBanner(false)
                    }
                }

                override fun onAdLoaded(ad: Ad?) {}
                override fun onAdClicked(ad: Ad?) {}
                override fun onLoggingImpression(ad: Ad?) {}
            }).build()
            fbAdsView!!.loadAd(loadAdConfig)
        } else {
            if (loadInFailure) {
                admobBanner(false)
            }
        }
    }

    // Falls back to the Facebook banner once if the AdMob banner fails
    fun admobBanner(loadInFailure: Boolean) {
        binding.admobAds.visibility = View.VISIBLE
        binding.fbAds.visibility = View.GONE
        val adRequest = AdRequest.Builder().build()
        binding.admobAds.loadAd(adRequest)
        // The listener is attached after loadAd is called, and a failure reported to it switches
        // to Facebook only when loadInFailure is true.
        binding.admobAds.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                if (loadInFailure) {
                    facebookBanner(false)
                }
            }

            override fun onAdLoaded() {}
            override fun onAdClicked() {}
            override fun onAdClosed() {}
            override fun onAdOpened() {}
        }
    }

    override fun onDestroy() {
        // Frees the Facebook banner before calling through to the superclass teardown.
        if (fbAdsView != null) {
            fbAdsView!!.destroy()
        }
        super.onDestroy()
    }

    private fun iniViews() {
        sp = SharedPref(context)


        clickListerners()
    }

    private fun clickListerners() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon behaves like the system back action and leaves this
            // screen.
            onBackPressed()
        }
        binding.llFav.setOnClickListener {
            startActivity(Intent(context,FavoriteActivity::class.java))
        }
        binding.llPrivacy.setOnClickListener {
            startActivity(Intent(context,PolicyActivity::class.java))
        }
        binding.llAbout.setOnClickListener {
            startActivity(Intent(context,AboutActivity::class.java))
        }
        binding.llShare.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // The shared text is a store link built by joining a fixed prefix with the app's
            // package name string.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + "com.velvira.mahendidesign")
            shareIntent.type = "text/plain"
            // The chooser lets the user pick any app that accepts plain-text ACTION_SEND intents.
            startActivity(Intent.createChooser(shareIntent, "Send to"))
        }
    }
}
