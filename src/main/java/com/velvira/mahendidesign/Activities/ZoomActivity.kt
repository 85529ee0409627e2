package com.velvira.mahendidesign.Activities

import android.os.Bundle
import android.view.View
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.Adapters.ZoomCategoryAdaper
import com.velvira.mahendidesign.Models.Categories
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.Functions
import com.velvira.mahendidesign.Utils.SharedPref
import com.velvira.mahendidesign.databinding.ActivityZoomBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a list of Categories picked by the "from" extra. "recommended" and "categoryItem" copy
 * from Const once, and "favorites" reloads from SharedPref on every resume.
 */
class ZoomActivity : AppCompatActivity() {
    lateinit var binding: ActivityZoomBinding
    var context=this@ZoomActivity
    var list =ArrayList<Categories>()
    lateinit var sp: SharedPref
    lateinit var adapter: ZoomCategoryAdaper
    var from=""
    var key:String?=null
    var position=0
    private var fbAdsView: AdView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)


        Functions.hideSystemUI2(context)
        // This must run before checkAds because it creates sp, which checkAds reads. It also
        // creates adapter, which onResume uses.
        iniViews()
        checkAds()

    }

    private fun checkAds() {
        // When "removeAds" is true the whole ad area is hidden and neither network is asked for a
        // banner.
        if (sp.getBoolean("removeAds")) {
            noAds()
        } else {
            showAds()
        }
    }

    private fun noAds() {
        binding.adsLayout.visibility=View.GONE
        if (fbAdsView!=null){
            fbAdsView!!.destroy()
        }
    }

    private fun showAds() {
        if (sp.getBoolean("AdmobAds")){
            admobBanner(true)
        }
        else {
            facebookBanner(true)
        }
    }
    /**
     * With loadInFailure true, a failed load falls back to admobBanner(false). The false stops
     * AdMob from falling back again, so the two networks never loop.
     */
    fun facebookBanner(loadInFailure:Boolean) {
        binding.admobAds.visibility=View.GONE
        binding.fbAds.visibility=View.VISIBLE
        // Instantiate an AdView object.
        fbAdsView = AdView(context, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)

        // Add the ad view to your activity layout
        binding.fbAds.addView(fbAdsView)

        // Set an ad listener to the AdView so you can detect when an ad has loaded or if an error occurred.
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                // Ad error callback
                if (loadInFailure){
                    admobBanner(false)
                }
            }

            override fun onAdLoaded(ad: Ad?) {
                // Ad loaded callback
            }

            override fun onAdClicked(ad: Ad?) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: Ad?) {
                // Ad impression logged callback
            }
        }

        // Request an ad
        if (fbAdsView!=null){
            fbAdsView!!.loadAd(fbAdsView!!.buildLoadAdConfig().withAdListener(adListener).build())
        }
        else{
            if (loadInFailure){
                admobBanner(false)
            }
        }
    }

    /**
     * Same one-hop fallback as facebookBanner. A failure here tries facebookBanner(false) only
     * when loadInFailure is true.
     */
    fun admobBanner(loadInFailure:Boolean) {
        binding.admobAds.visibility=View.VISIBLE
        binding.fbAds.visibility=View.GONE
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.admobAds.loadAd(adRequest)
        binding.admobAds.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                if (loadInFailure) {
                    facebookBanner(false)
                }
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }
    }
    /**
     * The Facebook view is destroyed before super so its resources are released while the activity
     * still exists.
     */
    override fun onDestroy() {
        if (fbAdsView!=null){
            fbAdsView!!.destroy()
        }
        super.onDestroy()
    }

    private fun iniViews() {
        sp=SharedPref(context)

        // A missing extra becomes the string "null", which matches no source, so the list stays
        // empty and the empty text shows.
        from=intent.getStringExtra("from").toString()
        key= intent.getStringExtra("key")
        position= intent.getIntExtra("position",0)

        retriveData()
    }

    private fun retriveData() {

        // Cleared first so the list never mixes items from an earlier load.
        list.clear()

        if (from=="recommended"){
            list.addAll(Const.recommendedList)
        }

        if (from=="categoryItem"){
            list.addAll(Const.categoryItemList)
        }

        if (list.isEmpty()){
            binding.textView2.visibility=View.VISIBLE
        }
        else{
            binding.textView2.visibility=View.GONE
        }


        // Created even for "favorites" with an empty list. onResume later refills this same list
        // and notifies the adapter.
        adapter= ZoomCategoryAdaper(context,list)
        binding.rvActvie.adapter=adapter

        if (from=="recommended" || from=="categoryItem"){
            binding.rvActvie.scrollToPosition(position);
        }


    }

    override fun onResume() {
        super.onResume()

        // Favorites are reloaded on every resume so changes made elsewhere show up
        if (from=="favorites"){

            // Cleared so each resume replaces the favorites instead of appending duplicates.
            list.clear()
            if (sp.getPropertyData().isNotEmpty()){
                list.addAll(sp.getPropertyData())
                if (list.size>1){
                    // Ascending sort, so the smallest modifyDate comes first.
                    list.sortBy {   it.modifyDate }
                }
                if (list.isEmpty()){
                    binding.textView2.visibility = View.VISIBLE
                }else{
                    binding.textView2.visibility = View.GONE
                }
            }else{
                binding.textView2.visibility=View.VISIBLE
            }

            adapter.notifyDataSetChanged()
            binding.rvActvie.scrollToPosition(position);
        }

    }

}
