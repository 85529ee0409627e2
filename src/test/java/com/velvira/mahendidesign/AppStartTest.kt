package com.velvira.mahendidesign

import android.os.Looper
import android.widget.TextView
import com.velvira.mahendidesign.Activities.MainActivity
import com.velvira.mahendidesign.Activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun splashLeadsToHomeListingTheDataFilesCategories() {
        val data = folder.newFile("firestore.json")
        data.writeText(
            """{"Categories": {
                 "a": {"key": "a", "title": "Arabic", "active": false, "modifyDate": "2024-01-01T00:00:00Z"},
                 "b": {"key": "b", "title": "Bridal", "active": false, "modifyDate": "2024-02-01T00:00:00Z"}},
               "AdmobAds": {"AdmobAds": {"active": false}}}"""
        )
        System.setProperty("firestore.data", data.path)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.binding.rvActvie
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("Bridal", "Arabic"), titles)
    }
}
