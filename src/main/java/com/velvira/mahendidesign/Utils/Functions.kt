/*
 * Stateless Android helpers for window appearance and for current-date values. The window methods
 * cast the given Context to an Activity and set flags on its decor view or window, so callers must
 * pass an Activity. The date properties build a fresh Calendar and formatter on every read. They
 * format the time to text and parse it back, which drops any precision finer than the pattern's
 * smallest unit.
 */
package com.velvira.mahendidesign.Utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Functions {

    /**
     * Returns the display width in pixels divided by 3.2 and truncated, so 1080 px gives 337; the
     * result is a fraction of the width, not the full width.
     */
    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        return (displayMetrics.widthPixels / 3.2).toInt()
    }


    fun hideSystemUI(context: Context) {
        val decorView: View = (context as Activity).getWindow().getDecorView()
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Cutout mode exists only from API 28; short edges lets the window draw into a cutout
        // along the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.getWindow().getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * Sets the same flags and cutout mode as hideSystemUI.
     */
    fun hideSystemUI2(context: Context) {
        val decorView: View = (context as Activity).getWindow().getDecorView()
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.getWindow().getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * Formatting to whole seconds and parsing back yields the current time with milliseconds
     * removed, or null if parsing fails.
     */
    val currentDateTimeX: Date?
        get() {
            val c = Calendar.getInstance()
            val df: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss Z", Locale.US)
            df.timeZone = TimeZone.getDefault()
            val formattedDate = df.format(c.time)
            var relcurtime: Date? = null
            try {
                relcurtime = df.parse(formattedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return relcurtime
        }

    fun getCurrentDateOnly(): String {
        // Only the instant is taken from this GMT Calendar; the formatter has no zone set, so the
        // day follows the default time zone.
        val currentLocalTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).time
        val date: DateFormat = SimpleDateFormat(
            "dd-MM-yyyy",
            Locale.ENGLISH
        )
        return date.format(currentLocalTime)
    }

    /**
     * Returns today at 00:00 in the default time zone: a time of 14:35 is formatted to its day
     * only and parsed back as midnight.
     */
    val currentDate: Date get() {
        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val data: String = formatter.format(Calendar.getInstance().time)
        var date: Date? = null
        try {
            date = formatter.parse(data)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date!!
    }

    fun setStatusBarTransparent(context: Context) {
        val w = (context as Activity).window
        // statusBarColor takes effect only with the translucent flag cleared and the
        // bar-background flag set.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        val decor = w.decorView
        w.statusBarColor = Color.TRANSPARENT
        // The layout flags let content extend under the transparent bar, and the light flag draws
        // dark status icons.
        decor.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

}
