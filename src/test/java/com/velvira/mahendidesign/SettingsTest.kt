/*
 * Reaches the settings screen from home and checks its rows, the privacy policy WebView and the
 * About screen. Each row click starts an activity, which next checks by class and then launches.
 * The policy test calls the callbacks of the WebViewClient that the shadow recorded, so the
 * progress bar and toast handling are checked without any real page load.
 */
package com.velvira.mahendidesign

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velvira.mahendidesign.Activities.AboutActivity
import com.velvira.mahendidesign.Activities.FavoriteActivity
import com.velvira.mahendidesign.Activities.MainActivity
import com.velvira.mahendidesign.Activities.PolicyActivity
import com.velvira.mahendidesign.Activities.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings with its share link, the privacy policy and About. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The store page address; the share text and the About button's intent must both match it
     * exactly.
     */
    private val playStore = "https://play.google.com/store/apps/details?id=com.velvira.mahendidesign"

    private fun settings(): SettingActivity {
        val main = launch(MainActivity::class.java)
        main.binding.ivSetting.performClick()
        // Kotlin infers SettingActivity as next's type parameter from the return type.
        return main.next()
    }

    @Test
    fun settingsOpensItsScreensSharesTheAppAndGoesBack() {
        val screen = settings()
        val b = screen.binding
        // next takes each started intent in turn, so the rows are clicked and checked one at a
        // time.
        b.llFav.performClick()
        screen.next<FavoriteActivity>()
        b.llPrivacy.performClick()
        screen.next<PolicyActivity>()
        b.llAbout.performClick()
        screen.next<AboutActivity>()

        b.llShare.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(playStore, send.getStringExtra(Intent.EXTRA_TEXT))

        b.toolbar.clickBack()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePolicyLoadsWithAProgressBarAndToastsAFailure() {
        val screen = settings()
        screen.binding.llPrivacy.performClick()
        val policy = screen.next<PolicyActivity>()
        val webView = policy.findViewById<WebView>(R.id.webView)
        val progress = policy.findViewById<View>(R.id.progressBar2)
        val shadow = shadowOf(webView)
        // The policy screen starts loading its page right away and shows the progress bar until
        // onPageFinished hides it.
        assertEquals("https://privacy.example/home", shadow.lastLoadedUrl)
        assertEquals(View.VISIBLE, progress.visibility)
        val client = shadow.webViewClient
        client.onPageFinished(webView, shadow.lastLoadedUrl)
        assertEquals(View.GONE, progress.visibility)

        // A new page start shows the bar again. The error that follows must hide it and show
        // exactly one toast.
        client.onPageStarted(webView, shadow.lastLoadedUrl, null)
        assertEquals(View.VISIBLE, progress.visibility)
        // The request and error objects are built by hand, because the test calls onReceivedError
        // itself instead of running a real load.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadow.lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedError(webView, request, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        })
        assertEquals(View.GONE, progress.visibility)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Cannot load the page", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutOpensThePlayStorePage() {
        val screen = settings()
        screen.binding.llAbout.performClick()
        val about = screen.next<AboutActivity>()
        // The About button must start a VIEW intent whose data is the store page.
        about.binding.btnGoogle.performClick()
        val view = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(playStore), view.data)
    }
}
