/*
 * Checks, under Robolectric, how all seven ad-bearing screens place their banners and
 * interstitials. Each test first writes a preference through SharedPref, then creates the screens
 * with a "from" extra and runs the work posted to the main looper. It then inspects the banner
 * containers or the interstitial field. The interstitial test changes two static flags in Const
 * and sets them back to false at the end, because static state outlives a single test.
 */
package com.velvira.mahendidesign

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.Activities.AboutActivity
import com.velvira.mahendidesign.Activities.CategariesActivity
import com.velvira.mahendidesign.Activities.FavoriteActivity
import com.velvira.mahendidesign.Activities.MainActivity
import com.velvira.mahendidesign.Activities.SettingActivity
import com.velvira.mahendidesign.Activities.SubCateActivity
import com.velvira.mahendidesign.Activities.ZoomActivity
import com.velvira.mahendidesign.Utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Banners and interstitials on every screen that has them. The AdMob stand-in's loads and the real
 * Audience Network SDK's both fail here, so each screen falls back once to the other network.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val screens = listOf(
        MainActivity::class.java, CategariesActivity::class.java, SubCateActivity::class.java, ZoomActivity::class.java,
        FavoriteActivity::class.java, SettingActivity::class.java, AboutActivity::class.java,
    )

    /**
     * Writes to the application's shared preferences, so it must run before the screens are
     * created for them to pick the value up.
     */
    private fun pref(key: String, value: Boolean) = SharedPref(RuntimeEnvironment.getApplication()).saveBoolen(key, value)

    /** The screen once created, with what was posted to the main thread run: AdMob's failure among it. */
    @Suppress("UNCHECKED_CAST")
    private fun create(type: Class<out Activity>) =
        Robolectric.buildActivity(type as Class<Activity>, Intent().putExtra("from", "recommended")).setup().get()

    /**
     * Throws NullPointerException if the screen's layout has no view with that id.
     */
    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    /**
     * A count of 1 means exactly one view was added to the fbAds container.
     */
    private fun Activity.facebookViews() = findViewById<LinearLayout>(R.id.fbAds).childCount

    @Test
    fun withAdMobChosenEachBannerTriesAdMobThenFacebookOnce() {
        pref("AdmobAds", true)
        val created = screens.map(::create)
        // Each of the 200 rounds advances the paused main looper by 10 ms and sleeps 10 ms of real
        // time. Together they give about two seconds to background callbacks and to posted work.
        repeat(200) { idleFor(10); Thread.sleep(10) } // Audience Network answers within about half a second
        for (screen in created) {
            assertEquals(View.GONE, screen.visibility(R.id.admobAds))
            assertEquals(View.VISIBLE, screen.visibility(R.id.fbAds))
            assertEquals(1, screen.facebookViews())
        }
    }

    @Test
    fun otherwiseEachBannerTriesFacebookThenAdMobOnce() {
        pref("AdmobAds", false)
        val created = screens.map(::create)
        // Polls up to 500 rounds until every screen shows admobAds. The extra idle then runs
        // anything those callbacks posted before the checks.
        waitUntil { created.all { it.visibility(R.id.admobAds) == View.VISIBLE } }
        idle()
        for (screen in created) {
            // fbAds is hidden yet still holds one child, so one view was added there before the
            // AdMob banner became visible.
            assertEquals(View.GONE, screen.visibility(R.id.fbAds))
            assertEquals(1, screen.facebookViews())
        }
    }

    @Test
    fun removeAdsHidesTheBannersOnEveryScreen() {
        pref("removeAds", true)
        // Checked right after creation with no idling, so the whole banner area is already hidden
        // by the end of setup.
        for (screen in screens.map(::create)) assertEquals(View.GONE, screen.visibility(R.id.adsLayout))
    }

    @Test
    fun theCategoryScreensLoadAnInterstitialUntilOneHasLoaded() {
        pref("AdmobAds", true)
        // With both flags false, each newly created screen must still end up holding a non-null
        // fbinterstitialAd.
        Const.showInstAdsInCatList = false
        Const.showInstAdsInCatDetList = false
        val list = create(CategariesActivity::class.java) as CategariesActivity
        val detail = create(SubCateActivity::class.java) as SubCateActivity
        assertNotNull(list.fbinterstitialAd) // AdMob's failure fell back to Facebook
        assertNotNull(detail.fbinterstitialAd)

        // Setting both flags to true before the second pair of screens is created must leave
        // fbinterstitialAd null on both, even after idling.
        Const.showInstAdsInCatList = true
        Const.showInstAdsInCatDetList = true
        val listAgain = create(CategariesActivity::class.java) as CategariesActivity
        val detailAgain = create(SubCateActivity::class.java) as SubCateActivity
        idle()
        assertNull(listAgain.fbinterstitialAd)
        assertNull(detailAgain.fbinterstitialAd)
        Const.showInstAdsInCatList = false
        Const.showInstAdsInCatDetList = false
    }
}
