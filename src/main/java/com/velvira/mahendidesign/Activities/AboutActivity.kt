/*
 * Shows an about screen whose button opens the app's store page, and fills a banner slot with an
 * ad unless ads are turned off. onCreate inflates the layout, then checkAds reads stored flags to
 * either hide the slot or start an AdMob or Facebook banner. Each banner method hides the other
 * network's view and, when allowed, falls back to the other network on failure with fallback
 * disabled, so at most two attempts are made. The Facebook view is kept in a field so it can be
 * destroyed later.
 */
package com.velvira.mahendidesign.Activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.SharedPref
import com.velvira.mahendidesign.databinding.ActivityAboutBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class AboutActivity : AppCompatActivity() {
    lateinit var binding : ActivityAboutBinding

    lateinit var sp : SharedPref

    private var fbAdsView: AdView? = null
    var context: Context = this@AboutActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be created before checkAds, which reads its flags.
        sp = SharedPref(context)

        binding.btnGoogle.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.velvira.mahendidesign")
            startActivity(intent)
        }



        checkAds()
    }


    private fun checkAds() {
        // The removeAds flag wins over the network choice, so when it is set no banner is
        // requested.
        if (sp.getBoolean("removeAds"))
            noAds()
        else {
            showAds()
        }
    }

    private fun noAds() {
        binding.adsLayout.visibility = View.GONE
        fbAdsView?.destroy()
    }

    private fun showAds() {
        // When the AdmobAds flag is set, AdMob goes first with Facebook as fallback; otherwise the
        // order is reversed.
        if (sp.getBoolean("AdmobAds")) {
            admobBanner(true)
        } else {
            facebookBanner(true)
        }
    }

    fun facebookBanner(isLoadOnFailure: Boolean) {
        binding.admobAds.visibility = View.GONE
        binding.fbAds.visibility = View.VISIBLE
        fbAdsView =
            AdView(context, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        binding.fbAds.addView(fbAdsView)
        if (fbAdsView != null) {
            var adListener: AdListener = object : AdListener {
                override fun onError(ad: Ad?, adError: AdError?) {
                    // Example: showAds calls facebookBanner(true); an error here calls
                    // admobBanner(false), whose own failure then stops without retrying Facebook.
                    if (isLoadOnFailure) {
                        admobBanner(false)
                    }
                }

                override fun onAdLoaded(ad: Ad?) {
                }

                override fun onAdClicked(ad: Ad?) {
                }

                override fun onLoggingImpression(ad: Ad?) {
                }
            }
            val loadAdConfig =
                fbAdsView!!.buildLoadAdConfig().withAdListener(adListener).build()
            fbAdsView!!.loadAd(loadAdConfig)
        } else {
            if (isLoadOnFailure) {
                admobBanner(false)
            }
        }
    }

    fun admobBanner(loadInFailure: Boolean) {
        binding.admobAds.visibility = View.VISIBLE
        binding.fbAds.visibility = View.GONE
        val adRequest = AdRequest.Builder().build()
        binding.admobAds.loadAd(adRequest)
        binding.admobAds.adListener = object :
            com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Runs only on a first attempt, so an AdMob failure reached from
                // facebookBanner(false) ends there.
                if (loadInFailure) {
                    facebookBanner(false)
                }
            }

            override fun onAdLoaded() {
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }
        }
    }


    override fun onDestroy() {
        // Releases the Facebook banner held in fbAdsView before the activity is torn down.
        fbAdsView?.destroy()
        super.onDestroy()
    }
}
