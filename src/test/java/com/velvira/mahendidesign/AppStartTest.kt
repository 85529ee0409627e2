package com.velvira.mahendidesign

import com.velvira.mahendidesign.Activities.MainActivity
import com.velvira.mahendidesign.Activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashLeadsToHomeListingTheDataFilesCategories() {
        // Arabic has modify day 1 and Bridal day 2, and the newest modified comes first, so Bridal
        // leads.
        useData(
            "Categories" to mapOf(category("a", "Arabic", 1), category("b", "Bridal", 2)),
            "AdmobAds" to mapOf("AdmobAds" to mapOf("active" to false)),
        )
        val splash = launch(SplashActivity::class.java)
        // Two seconds covers the splash delay before home starts.
        idleFor(2000)
        assertEquals(listOf("Bridal", "Arabic"), splash.next<MainActivity>().binding.rvActvie.titles())
    }
}
