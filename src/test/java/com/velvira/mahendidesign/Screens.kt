package com.velvira.mahendidesign

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

// What the tests share: data files for the Firestore stand-in, and moving through the screens.

/** Points the Firestore stand-in at a new data file holding these collections (document id -> fields). */
fun useData(vararg collections: Pair<String, Map<String, Map<String, Any?>>>) {
    // A new file per call, so each test's data replaces the last; clearing the property instead
    // makes every read fail.
    val file = File.createTempFile("firestore", ".json").apply { deleteOnExit() }
    file.writeText(Gson().toJson(mapOf(*collections)))
    System.setProperty("firestore.data", file.path)
}

/** Day [n] after 2024-01-01 as the data file writes timestamps. */
fun day(n: Int) = Instant.parse("2024-01-01T00:00:00Z").plus(Duration.ofDays(n.toLong())).toString()

/** Today's local midnight, which Functions.currentDate compares against. */
fun today() = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toString()

/**
 * active defaults to false, the value the screens show.
 */
fun category(key: String, title: String, modified: Int, active: Boolean = false, created: String = day(0)) =
    key to mapOf("key" to key, "title" to title, "active" to active, "creatDate" to created, "modifyDate" to day(modified))

/**
 * imgUrl is empty by default, so no image loads unless png supplies one.
 */
fun design(key: String, id: String, modified: Int, created: String = day(0), active: Boolean = false, imgUrl: String = "") =
    id to mapOf("key" to key, "subKey" to id, "title" to id, "imgUrl" to imgUrl, "active" to active,
        "creatDate" to created, "modifyDate" to day(modified))

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Idles after setup so work posted to the main looper has run before the test looks.
 */
fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get().also { idle() }

/** Launches the activity that this one started last, after checking that it is a [T]. */
inline fun <reified T : Activity> Activity.next(): T {
    val intent = shadowOf(this).nextStartedActivity
    // Checks the class before launching so a wrong screen fails here with a clear message.
    assertEquals(T::class.java.name, intent.component?.className)
    return launch(T::class.java, intent)
}

fun RecyclerView.items(): List<View> = (0 until childCount).map(::getChildAt)

fun RecyclerView.titles() = items().map { it.findViewById<TextView>(R.id.tv_title).text.toString() }

/** Binds the item view that shows the "new" badge to the other of two items, as scrolling does; returns its badge's visibility. */
fun RecyclerView.rebindNewItem(): Int {
    // Assumes exactly two rows with one badge shown; 1 - shown picks the other row's position.
    val shown = items().indexOfFirst { it.findViewById<View>(R.id.iv_new).visibility == View.VISIBLE }
    val holder = getChildViewHolder(items()[shown])
    @Suppress("UNCHECKED_CAST")
    (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1 - shown)
    return holder.itemView.findViewById<View>(R.id.iv_new).visibility
}

/**
 * Takes the first ImageButton child as the navigation button.
 */
fun Toolbar.clickBack() = (0 until childCount).map(::getChildAt).first { it is ImageButton }.performClick()

/** A small PNG file all of one [color], as a file URI for the data file. */
fun png(color: Int): String {
    val file = File.createTempFile("design", ".png").apply { deleteOnExit() }
    val image = java.awt.image.BufferedImage(200, 100, java.awt.image.BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 200) for (y in 0 until 100) image.setRGB(x, y, color)
    javax.imageio.ImageIO.write(image, "png", file)
    return file.toURI().toString()
}

/** Lets time pass until [done] holds, for work that the image loaders finish on their own threads. */
fun waitUntil(done: () -> Boolean) {
    // Up to 500 rounds of 10 ms looper time plus a 10 ms sleep, about five seconds each way,
    // before failing.
    repeat(500) {
        idleFor(10)
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
