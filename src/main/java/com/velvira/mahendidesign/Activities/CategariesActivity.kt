/*
 * Shows the shared category list from Const in a RecyclerView, lets the user filter it by title
 * from a toolbar search field, and shows banner and interstitial ads unless the "removeAds"
 * preference is set. onCreate inflates the binding, then iniViews creates the SharedPref and fills
 * the list, and only then does checkAds read preferences, so that order must stay. Each ad helper
 * can fall back to the other provider once, passing loadInFailure false so the fallback cannot
 * bounce back. Const.searchCategoryList is the list the adapter shows, and it is rebuilt from
 * Const.categoryList whenever the query changes. The back flag records whether the search field is
 * open, and both the toolbar navigation button and the back key read it.
 */
package com.velvira.mahendidesign.Activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.Adapters.CategoryAdaper2
import com.velvira.mahendidesign.Models.Categories
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.SharedPref
import com.velvira.mahendidesign.databinding.ActivityCategariesBinding
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Locale

class CategariesActivity : AppCompatActivity() {
    lateinit var binding: ActivityCategariesBinding
    lateinit var adapter: CategoryAdaper2
    lateinit var sp: SharedPref
    var context = this
    /**
     * Last trimmed, lower-cased query, set to an empty string when the field is cleared; null
     * until text is first typed.
     */
    var searchedWord: String? = null
    /**
     * True while the search field is open; while it is true, navigation and back close the search
     * instead of leaving the screen.
     */
    var back = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategariesBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        iniViews()
        // Must run after iniViews, because sp is lateinit and is only assigned there.
        checkAds()
    }

    private fun checkAds() {
        if(sp.getBoolean("removeAds")){
            noAds()
        } else {
            showAds()
        }
    }

    /**
     * Hides the whole ad area; fbAdsView is still null if no Facebook banner was created.
     */
    private fun noAds(){
        binding.adsLayout.visibility = View.GONE
        if(fbAdsView != null)
            fbAdsView!!.destroy()
    }

    private fun showAds(){
        // "AdmobAds" picks the first provider to try. An interstitial is requested only while
        // Const.showInstAdsInCatList is false, and the load callbacks below set it to true, so
        // once one loads no further one is requested here while the flag stays true.
        if(sp.getBoolean("AdmobAds")){
            admobBanner(true)
            if(!Const.showInstAdsInCatList)
                admobInterstitial(true)
        } else {
            facebookBanner(true)
            if(!Const.showInstAdsInCatList)
                facebookInterstitial(true)
        }
    }

    /**
     * With loadInFailure true, an error falls back to admobBanner(false), and that call will not
     * fall back again, so the two banners cannot call each other endlessly.
     */
    private fun facebookBanner(loadInFailure : Boolean){
        binding.admobAds.visibility = View.GONE
        binding.fbAds.visibility = View.VISIBLE
        fbAdsView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        binding.fbAds.addView(fbAdsView)
        fbAdsView?.let {
            val loadAdConfig = fbAdsView!!.buildLoadAdConfig().withAdListener(object :
                AdListener {
                override fun onError(ad: Ad?, adError: AdError?) {
                    if(loadInFailure){
                        admobBanner(false)
                    }
                }

                override fun onAdLoaded(ad: Ad?) {

                }

                override fun onAdClicked(ad: Ad?) {

                }

                override fun onLoggingImpression(ad: Ad?) {

                }

            }).build()
            fbAdsView!!.loadAd(loadAdConfig)
        } ?: run {
            if(loadInFailure)
                admobBanner(false)
        }
    }

    private fun admobBanner(loadInFailure: Boolean){

        // Swaps the visible container to AdMob before the request, so a fallback from the Facebook
        // banner replaces it on screen.
        binding.admobAds.visibility = View.VISIBLE
        binding.fbAds.visibility = View.GONE

        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.admobAds.loadAd(adRequest)
        binding.admobAds.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
            }

            // A first-attempt failure tries facebookBanner(false); on the second attempt the
            // failure is ignored.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                if(loadInFailure){
                    facebookBanner(false)
                }
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }
        }
    }

    /**
     * The interstitial is shown as soon as it loads, not at a later point in the flow.
     */
    private fun facebookInterstitial(loadInFailure: Boolean) {
        fbinterstitialAd = InterstitialAd(this, getString(R.string.facebook_interstitial))
        val interstitialAdListener : InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {

            }

            override fun onAdLoaded(ad: Ad?) {
                // The flag is set before showing, so a later call to showAds does not request
                // another interstitial.
                Const.showInstAdsInCatList = true
                fbinterstitialAd!!.show()
            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onError(ad: Ad?, adError: AdError?) {
                if(loadInFailure){
                    admobInterstitial(false)
                }
            }

            override fun onInterstitialDismissed(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }

        }

        val loadAdConfig : InterstitialAd.InterstitialLoadAdConfig = fbinterstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        fbinterstitialAd!!.loadAd(loadAdConfig)

    }
    private fun admobInterstitial(loadInFailure: Boolean) {
        var adRequest = AdRequest.Builder().build()
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                if(loadInFailure){
                    facebookInterstitial(false)
                }
                // Clears the reference after a failed load so no stale ad is kept.
                admobinterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                Const.showInstAdsInCatList = true
                admobinterstitialAd = interstitialAd
                admobinterstitialAd?.let {
                    it.show(context)
                }
            }
        })
    }

    /**
     * Releases both Facebook ad objects before the activity is torn down.
     */
    override fun onDestroy() {
        if(fbAdsView!=null)
            fbAdsView!!.destroy()
        if(fbinterstitialAd!=null) {
            fbinterstitialAd!!.destroy()
        }
        super.onDestroy()
    }

    private fun iniViews() {
        sp = SharedPref(this)
        reteiveData()
        clickListerner()
    }

    private fun clickListerner() {
        binding.toolbar.setNavigationOnClickListener {
            // While searching, navigation hides the keyboard, clears the query and swaps the field
            // back to the search icon instead of leaving.
            if(back){
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                // Setting empty text fires onTextChanged with an empty value, which refills the
                // list with every category.
                binding.etSearch.setText("")
                binding.etSearch.visibility= View.GONE
                binding.ivSearch.visibility= View.VISIBLE
                back = false
            } else {
                onBackPressed()
            }
        }

        // Opens search: hides the icon, shows the field with the keyboard, and marks back so
        // navigation closes the search first.
        binding.ivSearch.setOnClickListener {
            binding.ivSearch.visibility = View.GONE
            binding.etSearch.showKeyboard()
            binding.etSearch.visibility = View.VISIBLE
            back = true
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                Const.searchCategoryList.clear()
                // The trim drops every character at or below a space, so "  Rose " becomes "rose"
                // before matching.
                val value = charSequence.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                // An empty query, for example a field holding only spaces, restores the full
                // category list.
                if (value.isEmpty()) {
                    searchedWord = ""
                    Const.searchCategoryList.addAll(Const.categoryList)
                    // A new layout manager and adapter are created on every change instead of
                    // notifying the existing adapter.
                    binding.rvActvie.layoutManager = GridLayoutManager(context, 3)
                    adapter = CategoryAdaper2(context, Const.searchCategoryList)
                    binding.rvActvie.adapter = adapter
                } else {
                    startSearching(value); searchedWord = value
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // The keyboard search action only closes the field; the text and the filtered list stay.
        // Returning false lets the default editor handling continue.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                binding.etSearch.visibility= View.GONE
                binding.ivSearch.visibility= View.VISIBLE
                back = false
            }
            false
        }
    }

    /**
     * Case-insensitive substring match on trimmed titles: the query "ara" keeps a title "Arabic".
     * Every title must be non-null, or the !! throws a NullPointerException.
     */
    private fun startSearching(value: String) {
        Const.searchCategoryList.clear()
        for (i in Const.categoryList.indices) {
            val categories: Categories = Const.categoryList[i]
            if (categories.title!!.lowercase(Locale.getDefault())
                    .trim { it <= ' ' }.contains(value)
            ) {
                Const.searchCategoryList.add(categories)
            }
        }
        binding.rvActvie.layoutManager = GridLayoutManager(context, 3)
        adapter = CategoryAdaper2(context, Const.searchCategoryList)
        binding.rvActvie.adapter = adapter
    }

    /**
     * post delays the work until the view's queued layout has run, so the field made visible just
     * after this call can take focus. Focus is requested first because the soft keyboard attaches
     * to the focused view.
     */
    private fun EditText.showKeyboard() {
        this.post {
            this.requestFocus()
            val imm: InputMethodManager =
                this.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Copies every category into the displayed list. If it is empty, textView2 is shown in place
     * of the list. These visibilities are set only here, not after a search.
     */
    private fun reteiveData() {
        Const.searchCategoryList.clear()
        Const.searchCategoryList.addAll(Const.categoryList)
        if (Const.searchCategoryList.size > 0) {
            binding.rvActvie.visibility= View.VISIBLE
            binding.textView2.visibility= View.GONE
        } else {
            binding.rvActvie.visibility= View.GONE
            binding.textView2.visibility= View.VISIBLE
        }
        adapter = CategoryAdaper2(context, Const.searchCategoryList)
        binding.rvActvie.adapter = adapter
    }

    /**
     * The back key while searching clears and closes the search field, matching the toolbar
     * navigation path except that it does not hide the keyboard itself.
     */
    override fun onBackPressed() {
        if(back){
            binding.etSearch.setText("")
            binding.etSearch.visibility= View.GONE
            binding.ivSearch.visibility= View.VISIBLE
            back = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Facebook banner created by facebookBanner, destroyed in noAds and onDestroy.
     */
    private var fbAdsView : AdView? = null
    var fbinterstitialAd: InterstitialAd? = null
    /**
     * AdMob interstitial from the last successful load; null after a failed load.
     */
    private var admobinterstitialAd : com.google.android.gms.ads.interstitial.InterstitialAd? = null

}
