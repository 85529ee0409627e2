/*
 * Lists the items of one category and shows ads around them. The Intent's "key" selects entries
 * from Const.allDataList into Const.categoryItemList, which SubCategoryAdaper displays; when
 * nothing matches, a placeholder text shows instead. When "removeAds" is set, the ad area is
 * hidden. Otherwise the "AdmobAds" flag picks AdMob or Facebook as the first network for both
 * banner and interstitial. Each loader takes loadInFailure, and when it is true a load error makes
 * one attempt with the other network, passing false. That way the fallback runs at most once and
 * never loops.
 */
package com.velvira.mahendidesign.Activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.velvira.mahendiadminapp.Adapters.SubCategoryAdaper
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.SharedPref
import com.velvira.mahendidesign.databinding.ActivitySubCateBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class SubCateActivity : AppCompatActivity() {
    var context : SubCateActivity = this@SubCateActivity
    /**
     * Both values come from the Intent. The title labels the toolbar and the key filters the data.
     */
    var title: String? = null
    var key: String? = null
    lateinit var binding:ActivitySubCateBinding
    lateinit var adapter:SubCategoryAdaper
    lateinit var sp:SharedPref
    /**
     * The ad objects are kept in fields so that onDestroy can release the Facebook ones.
     */
    var admobinterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    var fbinterstitialAd: InterstitialAd? = null
    private var fbAdsView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubCateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // iniViews must run first because it creates sp, which checkAds reads.
        iniViews()
        checkAds()
    }
    private fun checkAds() {
        if (sp.getBoolean("removeAds")){
            noAds()
        }
        else{
            showAds()
        }
    }
    private fun noAds() {
        // Hides the whole ad container, covering both the AdMob and Facebook banner views.
        binding.adsLayout.visibility = View.GONE
        if (fbAdsView != null) {
            fbAdsView!!.destroy()
        }
    }
    private fun showAds() {
        if (sp.getBoolean("AdmobAds")){
            admobBanner(true)
            // Const.showInstAdsInCatDetList becomes true once any interstitial loads. After that,
            // later openings of this screen in the same process show only the banner.
            if (!Const.showInstAdsInCatDetList) {
                admobInterstitial(true)
            }
        }
        else{
            facebookBanner(true)
            if (!Const.showInstAdsInCatDetList) {
                facebookInterstitial(true)
            }
        }
    }
    fun facebookBanner(loadInFailure: Boolean) {
        binding.admobAds.visibility = View.GONE
        binding.fbAds.visibility = View.VISIBLE
        // Example of the fallback: with AdmobAds false, a Facebook error here calls
        // admobBanner(false). If AdMob then fails too, no further network is tried.
        fbAdsView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        binding.fbAds.addView(fbAdsView)
        if (fbAdsView != null) {
            val listener: AdListener = object : AdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    if (loadInFailure) {
                        admobBanner(false)
                    }
                }
                override fun onAdLoaded(ad: Ad) {
                }
                override fun onAdClicked(ad: Ad) {
                }
                override fun onLoggingImpression(ad: Ad) {}
            }
            fbAdsView!!.loadAd(fbAdsView!!.buildLoadAdConfig().withAdListener(listener).build()
            )
        } else if (loadInFailure) {
            admobBanner(false)
        }

    }
    fun admobBanner(loadInFailure: Boolean) {
        // Only one banner view is visible at a time. This swaps to the AdMob one.
        binding.admobAds.visibility = View.VISIBLE
        binding.fbAds.visibility = View.GONE
        val adRequest = AdRequest.Builder().build()
        binding.admobAds.loadAd(adRequest)
        binding.admobAds.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                if (loadInFailure) {
                    facebookBanner(false)
                }
            }
            override fun onAdClosed() {
            }
            override fun onAdClicked() {
            }
            override fun onAdLoaded() {
            }
            override fun onAdOpened() {
            }
        }
    }

    fun facebookInterstitial(loadInFailure: Boolean) {
        fbinterstitialAd = InterstitialAd(this, getString(R.string.facebook_interstitial))
        val fbinterstitialAdConfig: InterstitialAd.InterstitialLoadAdConfig =
            fbinterstitialAd!!.buildLoadAdConfig().withAdListener(
                object : InterstitialAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                if (loadInFailure) {
                    admobInterstitial(false)
                }
            }

            override fun onAdLoaded(ad: Ad) {
                // The flag is set before show(), so a later opening of this screen skips the
                // interstitial even if this one is never seen.
                Const.showInstAdsInCatDetList = true
                fbinterstitialAd!!.show()
            }

            override fun onAdClicked(ad: Ad) {}
            override fun onInterstitialDisplayed(ad: Ad) {}
            override fun onInterstitialDismissed(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }
            ).build()
        fbinterstitialAd!!.loadAd(fbinterstitialAdConfig)
    }

    fun admobInterstitial(loadInFailure: Boolean) {
        val adRequest = AdRequest.Builder().build()

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest,
            object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (loadInFailure) {
                        facebookInterstitial(false)
                    }
                    // Clears any earlier reference, so a failed load leaves no interstitial to
                    // show.
                    admobinterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    Const.showInstAdsInCatDetList = true
                    // The interstitial is shown as soon as it loads, with no user action between
                    // the two.
                    admobinterstitialAd = interstitialAd
                    if (admobinterstitialAd != null) {
                        admobinterstitialAd!!.show(context)
                    }
                }
            })
    }

    override fun onDestroy() {
        if (fbAdsView != null) {
            fbAdsView!!.destroy()
        }
        // Releases the Facebook interstitial and banner before the activity goes away.
        if (fbinterstitialAd != null) {
            fbinterstitialAd!!.destroy()
        }
        super.onDestroy()
    }

    private fun iniViews() {
        sp = SharedPref(context)
        key = intent.getStringExtra("key")
        title = intent.getStringExtra("title")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.title = title
        retriveData()
    }

    /**
     * Const.categoryItemList is shared and is also the list handed to the adapter. It is cleared
     * first so that items from an earlier category or visit are not mixed in.
     */
    private fun retriveData() {
        Const.categoryItemList.clear()
        for (categories in Const.allDataList) {
            // Only entries whose key equals the Intent's key are kept. A missing extra leaves key
            // null, which matches only entries with a null key.
            if (categories.key==key){
                Const.categoryItemList.add(categories)
            }
        }
        // An empty result swaps the list for the placeholder text. The adapter is still attached,
        // with the empty list.
        if (Const.categoryItemList.isEmpty()){
            binding.textView2.visibility = View.VISIBLE
            binding.rvActvie.visibility = View.GONE
        }
        else{
            binding.textView2.visibility = View.GONE
            binding.rvActvie.visibility = View.VISIBLE
        }
        adapter = SubCategoryAdaper(context,Const.categoryItemList)
        binding.rvActvie.adapter = adapter
    }
}
