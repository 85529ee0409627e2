/*
 * Shows the home screen: a banner ad, an auto-cycling image slider, a category list and a
 * two-column grid of recently modified subcategories. onCreate inflates the binding and calls
 * iniViews, which creates the SharedPref store and starts three independent asynchronous queries.
 * checkAds runs only after that, because it reads the lateinit sp. Query results go into lists
 * shared through Const. Each callback fills its own adapter and toggles its own progress bar and
 * empty-state text. The banner network is chosen from a stored flag, and the other network can be
 * tried once on failure.
 */
package com.velvira.mahendidesign.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvira.mahendiadminapp.Adapters.RecomendedAdaper
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendiadminapp.Utils.FireRef
import com.velvira.mahendidesign.Adapters.CategoryAdaper
import com.velvira.mahendidesign.Adapters.SliderAdapter
import com.velvira.mahendidesign.Models.Categories
import com.velvira.mahendidesign.Models.Slider
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.Functions
import com.velvira.mahendidesign.Utils.SharedPref
import com.velvira.mahendidesign.databinding.ActivityMainBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var adapter : CategoryAdaper
    lateinit var adapter2: RecomendedAdaper
    /**
     * Holds this activity and is passed wherever a Context is needed: the Facebook ad view,
     * intents, SharedPref and the adapters.
     */
    var context: MainActivity = this
    /**
     * Set only by facebookBanner and kept so that noAds and onDestroy can destroy it.
     */
    private var fbAdsView: AdView? = null
    var sliderAdapter: SliderAdapter? = null
    lateinit var sp : SharedPref

    /**
     * Filled only by the slider query callback and then handed to the slider adapter.
     */
    var imagesList = ArrayList<Slider>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        iniViews()
        // Must follow iniViews, which initialises the lateinit sp that checkAds reads.
        checkAds()
    }

    private fun checkAds() {
        // A stored removeAds value of true hides the whole ad area; otherwise the AdmobAds flag
        // decides which network is tried first.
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
        // The first network is called with true and its fallback with false, so a Facebook failure
        // leads to one AdMob attempt and then stops, giving at most two loads.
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
        // A new view is created and added to the container on every call, including when the AdMob
        // fallback reaches here.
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
        // Releases the Facebook banner before the activity is torn down.
        if (fbAdsView != null) {
            fbAdsView!!.destroy()
        }
        super.onDestroy()
    }

    private fun iniViews() {
        sp = SharedPref(context)

        Const.itemWidth = Functions.getScreenWidth(this)

        getData()
        clickListerner()
    }

    private fun clickListerner() {
        binding.tvSeeMore.setOnClickListener {
            startActivity(Intent(context,CategariesActivity::class.java))
        }
        binding.ivSetting.setOnClickListener {
            startActivity(Intent(context,SettingActivity::class.java))
        }
    }

    private fun getData() {
        // The Const lists are shared, so they are emptied before new results are appended;
        // otherwise a recreated screen would add duplicates.
        Const.allDataList.clear()
        Const.recommendedList.clear()
        Const.categoryList.clear()

        // The three queries finish independently and in no fixed order, and each callback touches
        // only its own list and views.
        FireRef.SUBCATEGORY.whereEqualTo("active",false).get().addOnCompleteListener {
            if (it.isSuccessful){
                Const.allDataList.addAll(it.result.toObjects(Categories::class.java))
            }
            // This runs whether or not the query succeeded, so a failure ends with an empty grid,
            // the empty-state text shown and the progress bar hidden.
            binding.rvRecomrnded.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)

            if (Const.allDataList.size > 1){
                // o2 is compared to o1, so the sort is descending by modifyDate and the newest
                // item comes first.
                Const.allDataList.sortWith(Comparator { o1 , o2 -> compareValues(o2.modifyDate, o1.modifyDate)})
            }
            for (item in Const.allDataList){
                // Keeps the first 50 entries of the sorted list; with 120 items the grid shows the
                // 50 newest while the loop still visits all 120.
                if (Const.recommendedList.size < 50){
                    Const.recommendedList.add(item)
                }
            }
            if (Const.recommendedList.isEmpty()){
                binding.textView2 .visibility = View.VISIBLE
            }else{
                binding.textView2 .visibility = View.GONE
            }
            binding.progressBar2.visibility = View.GONE
            adapter2 = RecomendedAdaper(context,Const.recommendedList)
            binding.rvRecomrnded.adapter = adapter2
        }

        FireRef.CATEGORY.whereEqualTo("active",false).get().addOnCompleteListener {
            if (it.isSuccessful){
                Const.categoryList.addAll(it.result.toObjects(Categories::class.java))
                // Hidden only on success; if the query fails, the progress bar stays visible
                // beside the empty text.
                binding.progressBar.visibility = View.GONE
                if (Const.categoryList.size > 1){
                    Const.categoryList.sortWith(Comparator { o1 , o2 -> compareValues(o2.modifyDate, o1.modifyDate)})
                }
                adapter = CategoryAdaper(context,Const.categoryList)
                binding.rvActvie.adapter = adapter
                // An empty successful result is shown the same way as a failed query: the text is
                // visible and the list is hidden.
                if (Const.categoryList.isEmpty()){
                    binding.textView22 .visibility = View.VISIBLE
                    binding.rvActvie.visibility = View.GONE
                }else{
                    binding.textView22 .visibility = View.GONE
                    binding.rvActvie.visibility = View.VISIBLE
                }
            }else{
                binding.textView22 .visibility = View.VISIBLE
                binding.rvActvie.visibility = View.GONE
            }
        }

        FireRef.SLIDERS.get().addOnCompleteListener {
            if (it.isSuccessful){
                imagesList.addAll(it.result.toObjects(Slider::class.java))
                // showSlider must run first because it creates sliderAdapter, which the next line
                // dereferences with !!.
                showSlider()
                sliderAdapter!!.setImages(imagesList)
            }
        }
    }

    private fun showSlider() {
        sliderAdapter = SliderAdapter(context)
        binding.sliderView2.setSliderAdapter(sliderAdapter!!)

        binding.sliderView2.indicatorAnimation = IndicatorAnimationType.DROP
        binding.sliderView2.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)

        binding.sliderView2.autoCycleDirection = 2

        binding.sliderView2.indicatorSelectedColor = Color.YELLOW
        binding.sliderView2.indicatorUnselectedColor = Color.BLACK

        // Each slide stays two seconds while auto cycling is on.
        binding.sliderView2.scrollTimeInSec = 2
        binding.sliderView2.isAutoCycle = true
        binding.sliderView2.startAutoCycle()
    }
}
