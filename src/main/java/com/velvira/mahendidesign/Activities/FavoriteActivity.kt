/*
 * Shows the user's saved favorites in a list and, unless ads are switched off in preferences, a
 * banner ad above it. onCreate inflates the binding and creates the SharedPref in iniViews before
 * checkAds reads it. Each onResume rebuilds the shared Const.favoriteList from preferences, sorts
 * it and attaches a fresh adapter. facebookBanner and admobBanner hand off to each other on
 * failure, but the fallback call passes false, so the hand-off happens at most once.
 */
package com.velvira.mahendidesign.Activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velvira.mahendiadminapp.Adapters.FavAdaper
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.SharedPref
import com.velvira.mahendidesign.databinding.ActivityFavoriteBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class FavoriteActivity : AppCompatActivity() {
    lateinit var binding: ActivityFavoriteBinding
    lateinit var adapter: FavAdaper
    lateinit var sh: SharedPref
    var context: FavoriteActivity = this@FavoriteActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // iniViews must run before checkAds, because checkAds reads the lateinit sh and would
        // throw if it were not yet assigned.
        iniViews()
        checkAds()
    }

    private fun checkAds() {
        // "removeAds" wins over everything else; the "AdmobAds" flag is only consulted when ads
        // are on.
        if (sh.getBoolean("removeAds")) {
            noAds()
        } else {
            showAds()
        }
    }

    private fun noAds() {
        binding.adsLayout.visibility = View.GONE
        // fbAdsView is still null unless facebookBanner has run, so on a first start this only
        // hides the ad area.
        if (fbAdsView != null) {
            fbAdsView!!.destroy()
        }
    }

    private fun showAds() {
        if (sh.getBoolean("AdmobAds")) {
            admobBanner(true)
        } else {
            facebookBanner(true)
        }
    }

    // Loads the Facebook banner; on failure falls back to AdMob once when loadInFailure is set
    fun facebookBanner(loadInFailure: Boolean) {
        binding.admobAds.visibility = View.GONE
        binding.fbAds.visibility = View.VISIBLE
        fbAdsView = AdView(context, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        binding.fbAds.addView(fbAdsView)
        if (fbAdsView != null) {
            fbAdsView!!.loadAd(
                fbAdsView!!.buildLoadAdConfig()
                    .withAdListener(object : AdListener {
                        override fun onError(ad: Ad?, adError: AdError?) {
                            if (loadInFailure) {
                                // Passing false here means a failed AdMob fallback does not call
                                // facebookBanner again, which limits the attempts to two per
                                // showAds.
                                admobBanner(false)
                            }
                        }

                        override fun onAdLoaded(ad: Ad?) {}
                        override fun onAdClicked(ad: Ad?) {}
                        override fun onLoggingImpression(ad: Ad?) {}
                    })
                    .build()
            )
        } else if (loadInFailure) {
            admobBanner(false)
        }
    }

    // Loads the AdMob banner; on failure falls back to Facebook once when loadInFailure is set
    fun admobBanner(loadInFailure: Boolean) {
        binding.admobAds.visibility = View.VISIBLE
        binding.fbAds.visibility = View.GONE
        val adRequest = AdRequest.Builder().build()
        binding.admobAds.loadAd(adRequest)
        binding.admobAds.adListener = object : com.google.android.gms.ads.AdListener() {

            override fun onAdFailedToLoad(adError: LoadAdError) {
                if (loadInFailure) {
                    // Same one-shot rule in the other direction: the Facebook fallback gets false
                    // and will not return to AdMob.
                    facebookBanner(false)
                }
            }

            override fun onAdOpened() {}
            override fun onAdClosed() {}
            override fun onAdLoaded() {}
            override fun onAdClicked() {}
        }
    }

    override fun onDestroy() {
        // The Facebook banner is destroyed before super.onDestroy so its resources are released
        // while the activity still exists.
        if (fbAdsView != null) {
            fbAdsView!!.destroy()
        }
        super.onDestroy()
    }

    private fun iniViews() {
        sh = SharedPref(context)
        binding.toolbar.setNavigationOnClickListener { view: View? -> onBackPressed() }
    }

    private fun viwData() {
        // Clearing first stops entries from an earlier resume being added a second time to the
        // shared list.
        Const.favoriteList.clear()
        if (!sh.getPropertyData().isEmpty()) {
            Const.favoriteList.addAll(sh.getPropertyData())
        }

        if (Const.favoriteList.isEmpty()) {
            binding.textView2.visibility = View.VISIBLE
        } else {
            binding.textView2.visibility = View.GONE
        }

        // sortBy orders ascending by modifyDate, for example dates 5, 2, 9 become 2, 5, 9; lists
        // of zero or one item are left as they are.
        if (Const.favoriteList.size > 1)
            Const.favoriteList.sortBy { it.modifyDate }
        adapter = FavAdaper(context, Const.favoriteList)
        binding.rvActvie.adapter = adapter
    }

    /**
     * Holds the current Facebook banner so noAds and onDestroy can destroy it; null until
     * facebookBanner runs.
     */
    private var fbAdsView: AdView? = null
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the list and the empty-state text follow the
        // stored favorites as they are at that moment.
        viwData()
    }
}
