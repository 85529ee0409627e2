/*
 * Tests the zoom view and the favorites screen with designs whose images are temporary one-color
 * PNG files. Native graphics mode is used so the loaded bitmaps hold real pixels. home serves a
 * red design and a blue one, and zoomInto opens one from the recommended list and polls until its
 * image view holds a bitmap, because image loading finishes off the main thread. The tests then
 * check pixel colors, the heart icon's drawable resource, toasts, and the files written by
 * download and share. Favorites live in SharedPref, so they carry over from the zoom view to the
 * favorites screen within a test.
 */
package com.velvira.mahendidesign

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.Activities.FavoriteActivity
import com.velvira.mahendidesign.Activities.MainActivity
import com.velvira.mahendidesign.Activities.SettingActivity
import com.velvira.mahendidesign.Activities.ZoomActivity
import com.velvira.mahendidesign.Utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import javax.imageio.ImageIO

/** The zoom view with its favorite, download and share buttons, and the favorites screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesignTest {
    private val RED = Color.RED
    private val BLUE = Color.BLUE

    private fun home(): MainActivity {
        // first has the later modifyDate, so it sits at position 0 and is red; second sits at
        // position 1 and is blue.
        useData("SubCategories" to mapOf(design("a", "first", 2, imgUrl = png(RED)), design("a", "second", 1, imgUrl = png(BLUE))))
        return launch(MainActivity::class.java)
    }

    /** Opens the recommended design at [position] and waits for its image. */
    private fun zoomInto(main: MainActivity, position: Int): ZoomActivity {
        // Waits until both recommended items are laid out, because the click picks a child by
        // index.
        waitUntil { main.binding.rvRecomrnded.childCount == 2 }
        main.binding.rvRecomrnded.getChildAt(position).performClick()
        val zoom = main.next<ZoomActivity>()
        waitUntil { page(zoom).findViewById<ImageView>(R.id.iv_zoom).drawable is BitmapDrawable }
        return zoom
    }

    private fun page(zoom: ZoomActivity) = zoom.binding.rvActvie.getChildAt(0)

    private fun heart(zoom: ZoomActivity) = page(zoom).findViewById<ImageView>(R.id.iv_fav)

    private fun iconOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun aRecommendedDesignOpensInTheZoomViewAtItsPositionWithItsImage() {
        val zoom = zoomInto(home(), 1)
        assertEquals("recommended", zoom.from)
        assertEquals(Const.recommendedList, zoom.list)
        // The pager must start scrolled to the clicked item. The image's top-left pixel being blue
        // confirms it shows second.
        assertEquals(1, (zoom.binding.rvActvie.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        val image = (page(zoom).findViewById<ImageView>(R.id.iv_zoom).drawable as BitmapDrawable).bitmap
        assertEquals(BLUE, image.getPixel(0, 0))
        assertEquals(View.GONE, zoom.binding.textView2.visibility)
    }

    @Test
    fun theHeartKeepsFavoritesWhichTheFavoritesScreenListsAndOpens() {
        val main = home()
        val zoom = zoomInto(main, 0)
        // Adding a favorite switches the heart to the filled icon and shows a toast. Favoriting
        // second from a new zoom view then appends it after first.
        heart(zoom).performClick()
        assertEquals(R.drawable.ic_baseline_favorite_24, iconOf(heart(zoom)))
        assertEquals("added to favorite", ShadowToast.getTextOfLatestToast())
        heart(zoomInto(main, 1)).performClick()
        assertEquals(listOf("first", "second"), SharedPref(zoom).getPropertyData().map { it.subKey })
        // getPropertyData and getFavList must return equal lists after both additions.
        assertEquals(SharedPref(zoom).getPropertyData(), SharedPref(zoom).getFavList())

        main.binding.ivSetting.performClick()
        val settings = main.next<SettingActivity>()
        settings.binding.llFav.performClick()
        // Built through a controller so the test can pause and resume it later. The screen lists
        // the saved favorites in reverse, second before first.
        val controller = Robolectric.buildActivity(FavoriteActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        val favorites = controller.get()
        idle()
        assertEquals(listOf("second", "first"), favorites.binding.rvActvie.titles())
        favorites.binding.rvActvie.getChildAt(0).performClick()
        val favorite = favorites.next<ZoomActivity>()
        assertEquals("favorites", favorite.from)
        assertEquals(listOf("second", "first"), favorite.list.map { it.subKey })
        assertEquals(R.drawable.ic_baseline_favorite_24, iconOf(heart(favorite)))

        // Removing second from the zoom view turns the heart back to the outline icon. The
        // favorites screen is paused and resumed before the check, and then shows only first.
        heart(favorite).performClick()
        assertEquals(R.drawable.ic_baseline_favorite_border_24, iconOf(heart(favorite)))
        assertEquals("remove from favorite", ShadowToast.getTextOfLatestToast())
        controller.pause().resume()
        idle()
        assertEquals(listOf("first"), favorites.binding.rvActvie.titles())
    }

    @Test
    fun withoutFavoritesTheFavoritesScreenAndItsZoomViewSaySo() {
        // With nothing saved, getFavList returns null, and both screens show the empty message;
        // the zoom view is opened with from set to favorites.
        val favorites = launch(FavoriteActivity::class.java)
        assertEquals(View.VISIBLE, favorites.binding.textView2.visibility)
        assertNull(SharedPref(favorites).getFavList())
        val zoom = launch(ZoomActivity::class.java, Intent().putExtra("from", "favorites"))
        assertEquals(View.VISIBLE, zoom.binding.textView2.visibility)
    }

    @Test
    fun downloadWritesTheShownImageAsAPngUnderDocuments() {
        val zoom = zoomInto(home(), 0)
        page(zoom).findViewById<View>(R.id.iv_download2).performClick()
        // Download must leave exactly one file in Documents/Mehndi, name it in the toast, and keep
        // the red of the shown image.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Mehndi").listFiles()!!.single()
        assertEquals("Downloaded to the path: Documents/Mehndi/" + saved.name, ShadowToast.getTextOfLatestToast())
        assertEquals(RED, ImageIO.read(saved).getRGB(0, 0))
    }

    @Test
    fun downloadBeforeTheImageIsShownSavesNothing() {
        // imgUrl is empty here, so no bitmap is ever shown. The Mehndi folder is then never
        // created and listFiles returns null.
        useData("SubCategories" to mapOf(design("a", "first", 1)))
        val main = launch(MainActivity::class.java)
        waitUntil { main.binding.rvRecomrnded.childCount == 1 }
        main.binding.rvRecomrnded.getChildAt(0).performClick()
        page(main.next<ZoomActivity>()).findViewById<View>(R.id.iv_download2).performClick()
        assertNull(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Mehndi").listFiles())
    }

    @Test
    fun shareSendsAMarkedCopyThroughTheFileProvider() {
        val zoom = zoomInto(home(), 0)
        page(zoom).findViewById<View>(R.id.iv_download).performClick()
        System.gc()
        // Sharing completes off the main thread, so the test polls until an activity has been
        // started.
        waitUntil { shadowOf(zoom).peekNextStartedActivity() != null }
        val chooser = shadowOf(zoom).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        // The shared text is the store page address with one leading space.
        assertEquals(" https://play.google.com/store/apps/details?id=com.velvira.mahendidesign", send.getStringExtra(Intent.EXTRA_TEXT))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.velvira.mahendidesign.provider", uri.authority)
        // The shared file lives in the app's external Pictures directory under the URI's last path
        // segment.
        val shared = File(zoom.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!)
        val marked = ImageIO.read(shared)
        assertEquals(RED, marked.getRGB(0, 0))
        // The copy keeps red at its corner, and at least one pure black pixel somewhere in the 200
        // by 100 image shows that a mark was drawn on it.
        assertTrue((0 until 200).any { x -> (0 until 100).any { y -> marked.getRGB(x, y) == Color.BLACK } })
    }
}
