package com.velvira.mahendidesign

import com.velvira.mahendidesign.Activities.MainActivity
import com.velvira.mahendidesign.Activities.SplashActivity
import com.velvira.mahendidesign.Adapters.CategoryAdaper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): Android's launch of SplashActivity, run under Robolectric on
 * stubs/firestore.json (or the file that -Dfirestore.data names). It prints what the home screen
 * shows once the splash has passed. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Keeps a data file given with -Dfirestore.data and falls back to the stub JSON only when
        // none is set.
        System.setProperty("firestore.data", System.getProperty("firestore.data") ?: "stubs/firestore.json")
        val splash = launch(SplashActivity::class.java)
        // Lets 2000 ms pass so the splash has handed over to MainActivity before next() is called.
        idleFor(2000)
        val main = splash.next<MainActivity>()
        // With no adapter set yet, this gives an empty list instead of failing.
        val categories = (main.binding.rvActvie.adapter as CategoryAdaper?)?.arrayList.orEmpty()
        println("Categories: " + categories.joinToString { it.title.toString() })
        println("Recommended designs: " + (main.binding.rvRecomrnded.adapter?.itemCount ?: 0))
        println("Slider images: " + (main.sliderAdapter?.getCount() ?: 0))
    }
}
