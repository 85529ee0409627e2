/*
 * Drives the splash, home, category-detail and category-list screens under Robolectric. useData
 * writes each test's collections to a temporary JSON file, and the app reads from there. Each test
 * launches a screen, advances the main looper by set amounts and follows started intents with next
 * to reach later screens. The asserts cover category and design order and filtering, loading and
 * empty-state views, the new badge on items created today, and the once-a-day storing of the ad
 * choice in SharedPref. Clearing the system property makes every read fail, which two tests use
 * for the error paths.
 */
package com.velvira.mahendidesign

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvira.mahendiadminapp.Adapters.RecomendedAdaper
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.Activities.CategariesActivity
import com.velvira.mahendidesign.Activities.FavoriteActivity
import com.velvira.mahendidesign.Activities.MainActivity
import com.velvira.mahendidesign.Activities.SettingActivity
import com.velvira.mahendidesign.Activities.SplashActivity
import com.velvira.mahendidesign.Activities.SubCateActivity
import com.velvira.mahendidesign.Activities.ZoomActivity
import com.velvira.mahendidesign.Models.Categories
import com.velvira.mahendidesign.Utils.Functions
import com.velvira.mahendidesign.Utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Splash, home, category detail and the searchable category list. */
@RunWith(RobolectricTestRunner::class)
class BrowsingTest {
    /**
     * Builds an AdmobAds collection with one document, also named AdmobAds, whose active field is
     * the given value.
     */
    private fun adsChoice(active: Boolean) = "AdmobAds" to mapOf("AdmobAds" to mapOf("active" to active))

    @Test
    fun splashHidesTheUiClearsTheListsStoresTheAdChoiceAndOpensHomeAfterTwoSeconds() {
        useData(adsChoice(true))
        // A leftover entry in the static list shows that the splash screen empties it when it is
        // created.
        Const.categoryList.add(Categories(title = "stale"))
        val splash = launch(SplashActivity::class.java)
        assertTrue(splash.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        assertTrue(Const.categoryList.isEmpty())

        // Splits the two-second delay. At 1900 ms of looper time the splash is still running; the
        // extra 100 ms reaches 2000 ms, where it finishes and starts MainActivity.
        idleFor(1900)
        assertFalse(splash.isFinishing)
        idleFor(100)
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        val sp = SharedPref(splash)
        assertTrue(sp.getBoolean("AdmobAds"))
        // lastDate must hold today's date in the format getCurrentDateOnly returns; that stored
        // date is what stops a second read on the same day.
        assertEquals(Functions.getCurrentDateOnly(), sp.get("lastDate"))
    }

    @Test
    fun splashStoresFalseWhenTheReadFailsAndReadsOnlyOnceADay() {
        // With no data file the read fails, and the stored choice changes from true to false. The
        // old lastDate is what makes the read happen at all.
        System.clearProperty("firestore.data")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val sp = SharedPref(app)
        sp.saveBoolen("AdmobAds", true)
        sp.save("lastDate", "01-01-2000")
        launch(SplashActivity::class.java)
        idleFor(2000)
        assertFalse(sp.getBoolean("AdmobAds"))
        assertEquals(Functions.getCurrentDateOnly(), sp.get("lastDate"))

        // A second launch on the same day finds today's lastDate and skips the read, so the new
        // true value never reaches the preferences.
        useData(adsChoice(true))
        launch(SplashActivity::class.java)
        idleFor(2000)
        assertFalse(sp.getBoolean("AdmobAds"))
    }

    @Test
    fun homeListsInactiveCategoriesAndUpToFiftyNewestDesignsWithACyclingSlider() {
        // active set to true hides an entry: Hidden is left out of the categories, and off is left
        // out of the designs even though it has the newest date. The rest are sorted by
        // modifyDate, newest first: Bridal (day 2) comes before Arabic (day 1), and of d1 to d51
        // only 50 are kept, with d51 first.
        useData(
            "Categories" to mapOf(category("a", "Arabic", 1), category("b", "Bridal", 2), category("c", "Hidden", 3, active = true)),
            "SubCategories" to (1..51).associate { design("a", "d$it", it) } + design("a", "off", 99, active = true),
            "Slider" to mapOf("s1" to mapOf("url" to ""), "s2" to mapOf("url" to "")),
        )
        val main = launch(MainActivity::class.java)
        val b = main.binding
        assertEquals(listOf("Bridal", "Arabic"), b.rvActvie.titles())
        assertEquals(View.GONE, b.progressBar.visibility)
        assertEquals(View.GONE, b.textView22.visibility)

        val designs = (b.rvRecomrnded.adapter as RecomendedAdaper).arrayList!!
        assertEquals(50, designs.size)
        assertEquals("d51", designs.first().subKey)
        assertEquals(2, (b.rvRecomrnded.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(View.GONE, b.textView2.visibility)
        assertEquals(View.GONE, b.progressBar2.visibility)

        // Two slider documents give two pages. After 2000 ms of looper time the first child view
        // has been replaced, so the slider has moved on by itself.
        assertEquals(2, main.sliderAdapter!!.getCount())
        val page = b.sliderView2.getChildAt(0)
        idleFor(2000)
        assertNotSame(page, b.sliderView2.getChildAt(0))

        // Both buttons start an activity; next checks that each started intent targets the
        // expected class.
        b.tvSeeMore.performClick()
        main.next<CategariesActivity>()
        b.ivSetting.performClick()
        main.next<SettingActivity>()
    }

    @Test
    fun homeShowsItsMessagesWhenTheReadFails() {
        // Without a data file every read fails. Home then shows both message views and hides the
        // category list.
        System.clearProperty("firestore.data")
        val b = launch(MainActivity::class.java).binding
        assertEquals(View.VISIBLE, b.textView22.visibility)
        assertEquals(View.GONE, b.rvActvie.visibility)
        assertEquals(View.VISIBLE, b.textView2.visibility)
    }

    @Test
    fun aCategoryShowsItsDesignsMarksTodaysAsNewAndOpensOneInTheZoomView() {
        // Arabic has the newest modifyDate, so it is first. Feet, at day 0, is third and has no
        // designs, so its detail screen shows textView2. Within Arabic, fresh (day 2) comes before
        // old (day 1), and only fresh, created today, gets the new badge.
        useData(
            "Categories" to mapOf(category("a", "Arabic", 2), category("b", "Bridal", 1), category("c", "Feet", 0)),
            "SubCategories" to mapOf(design("a", "old", 1), design("a", "fresh", 2, created = today()), design("b", "other", 3)),
        )
        val main = launch(MainActivity::class.java)
        main.binding.rvActvie.items()[0].performClick()
        val detail = main.next<SubCateActivity>()
        assertEquals("Arabic", detail.binding.toolbar.title)
        val items = detail.binding.rvActvie.items()
        assertEquals(listOf("fresh", "old"), detail.binding.rvActvie.titles())
        assertEquals(listOf(View.VISIBLE, View.GONE), items.map { it.findViewById<View>(R.id.iv_new).visibility })

        // The second design opens the zoom view with from set to categoryItem, position 1, and the
        // same two designs in the same order.
        items[1].performClick()
        val zoom = detail.next<ZoomActivity>()
        assertEquals("categoryItem", zoom.from)
        assertEquals(1, zoom.position)
        assertEquals(listOf("fresh", "old"), zoom.list.map { it.subKey })

        detail.finish()
        main.binding.rvActvie.items()[2].performClick()
        assertEquals(View.VISIBLE, main.next<SubCateActivity>().binding.textView2.visibility)
    }

    @Test
    fun aRecycledItemDropsTheNewBadgeOfTheItemItShowedBefore() {
        // Arabic and fresh are both created today, so each list has exactly one badged item to
        // rebind. Saving categoryItemList as favorites gives the favorites screen those same two
        // designs.
        useData(
            "Categories" to mapOf(category("a", "Arabic", 2, created = today()), category("b", "Bridal", 1)),
            "SubCategories" to mapOf(design("a", "fresh", 2, created = today()), design("a", "old", 1)),
        )
        val main = launch(MainActivity::class.java)
        main.binding.rvActvie.items()[0].performClick()
        val detail = main.next<SubCateActivity>()
        SharedPref(detail).saveFavList(Const.categoryItemList)
        main.binding.tvSeeMore.performClick()
        val lists = listOf(main.binding.rvActvie, main.next<CategariesActivity>().binding.rvActvie,
            detail.binding.rvActvie, launch(FavoriteActivity::class.java).binding.rvActvie)
        // rebindNewItem rebinds the badged item's holder to the other item, and every one of the
        // four lists must then hide the badge.
        for (list in lists) assertEquals(View.GONE, list.rebindNewItem())
    }

    @Test
    fun theCategoryListSearchesByTitleAndClosesTheSearchBeforeTheScreen() {
        // Modified days 3, 2 and 1 keep the three categories in the order written, which the click
        // on index 1 relies on to open Bridal.
        useData("Categories" to mapOf(category("a", "Arabic", 3), category("b", "Bridal", 2), category("r", "Rajasthani Arabesque", 1)))
        val main = launch(MainActivity::class.java)
        main.binding.tvSeeMore.performClick()
        val screen = main.next<CategariesActivity>()
        val b = screen.binding
        assertEquals(3, (b.rvActvie.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Arabic", "Bridal", "Rajasthani Arabesque"), b.rvActvie.titles())
        b.rvActvie.items()[1].performClick()
        assertEquals("Bridal", screen.next<SubCateActivity>().binding.toolbar.title)

        b.ivSearch.performClick()
        assertEquals(View.VISIBLE, b.etSearch.visibility)
        // The query is trimmed and matched without regard to case, so "  ARAB " keeps Arabic and
        // Rajasthani Arabesque and drops Bridal.
        b.etSearch.setText("  ARAB ")
        idle()
        assertEquals(listOf("Arabic", "Rajasthani Arabesque"), b.rvActvie.titles())
        b.etSearch.setText("")
        idle()
        assertEquals(3, b.rvActvie.adapter!!.itemCount)

        b.etSearch.setText("brid")
        // The search action hides the field but keeps the filtered result, Bridal alone.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(View.GONE, b.etSearch.visibility)
        assertEquals(listOf("Bridal"), b.rvActvie.titles())

        b.ivSearch.performClick()
        // With the search field open, the first back press only closes the search and restores all
        // three items. The second back press finishes the screen.
        b.toolbar.clickBack()
        assertEquals(3, b.rvActvie.adapter!!.itemCount)
        assertEquals(View.GONE, b.etSearch.visibility)
        assertEquals(View.VISIBLE, b.ivSearch.visibility)
        assertFalse(screen.isFinishing)
        b.toolbar.clickBack()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCategoryListSaysSoWhenThereAreNone() {
        // An empty Categories collection, unlike a failed read, still brings up the empty message
        // on the list screen.
        useData("Categories" to mapOf())
        val main = launch(MainActivity::class.java)
        main.binding.tvSeeMore.performClick()
        assertEquals(View.VISIBLE, main.next<CategariesActivity>().binding.textView2.visibility)
    }
}
