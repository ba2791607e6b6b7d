/*
 * Robolectric tests that call top-level binding adapter functions and small UI helpers directly on
 * views, inside a blank FragmentActivity built fresh for each test. They cover visibility, date
 * and strike-through text, status-bar margin and padding, image loading through Glide, the
 * RecyclerView adapter and HeadBar title, ShapeTextView fill colour, and StateSelectorDrawable's
 * state map. tearDown puts the global online flag back and stops Koin, so later tests start clean.
 */
package com.tallatro.mimi.databinding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.selector.StateSelectorDrawable
import com.ahzy.common.util.AppPlatformUtil
import com.hjq.shape.view.ShapeTextView
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.view.HeadBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {

    /**
     * Rebuilt before each test, so one test finishing it does not affect the others.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // visibilityAdapters sets this static flag to false, and it outlives the test unless it is
        // reset here.
        AppPlatformUtil.online = true
        stopKoin()
    }

    @Test
    fun visibilityAdapters() {
        val view = View(activity)
        // Runs the setter, then checks the resulting visibility. All of the checks below run in
        // order on the one view.
        fun check(expected: Int, set: () -> Unit) = set().also { assertEquals(expected, view.visibility) }
        check(View.VISIBLE) { isShow(view, true) }
        check(View.GONE) { isShow(view, false) }
        // While online is true, isShowOnlyInOnLine behaves like isShow.
        check(View.VISIBLE) { isShowOnlyInOnLine(view, true) }
        AppPlatformUtil.online = false
        // Offline, the same call hides the view even though show is true.
        check(View.GONE) { isShowOnlyInOnLine(view, true) }
        // invisible(true) gives INVISIBLE, which keeps the view's layout space, rather than GONE.
        check(View.INVISIBLE) { invisible(view, true) }
        check(View.VISIBLE) { invisible(view, false) }
    }

    @Test
    fun textAdapters() {
        val zone = TimeZone.getDefault()
        // Pinned to UTC so the expected strings hold in any zone; the old zone is restored before
        // the strike-through checks.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val text = TextView(activity)
        // 90 061 000 ms is 86 400 000 + 3 600 000 + 60 000 + 1 000, that is 1 day, 1 hour, 1
        // minute and 1 second after the epoch.
        setDateWithTime(text, 90_061_000L)
        assertEquals("1970-01-02 01:01:01", text.text.toString())
        setDateWithoutTime(text, 90_061_000L)
        assertEquals("1970-01-02", text.text.toString())
        TimeZone.setDefault(zone)
        delLine(text, true)
        // delLine sets or clears only the strike-through bit of paintFlags.
        assertTrue(text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        delLine(text, false)
        assertTrue(text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == 0)
    }

    @Test
    fun statusBarLayoutAdapters() {
        val view = View(activity)
        // The LinearLayout parent gives the view MarginLayoutParams, so marginStatusBar has a top
        // margin to set.
        LinearLayout(activity).addView(view, LinearLayout.LayoutParams(10, 10))
        val res = activity.resources
        // Reads the platform's status bar height resource, in pixels.
        val bar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        marginStatusBar(view, 10) // 10 dp is 10 px at the default mdpi
        // Margin is the bar height plus the extra; e.g. a 24 px bar gives 34.
        assertEquals(bar + 10, (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        paddingStatusBar(view, 10)
        assertEquals(bar + 10, view.paddingTop)
        // With a zero extra the padding is exactly the bar height. It is set, not added to the
        // previous bar + 10.
        paddingStatusBar(view, 0)
        assertEquals(bar, view.paddingTop)
    }

    @Test
    fun imageAdaptersLoadThroughGlide() {
        // Writes the fixed bytes to a file in the cache directory, so that both URL loaders get a
        // local path.
        val png = File(activity.cacheDir, "a.png").apply {
            writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0))
        }
        // Fixed 8×8 layout params give Glide a target size, so it does not wait for a layout pass.
        val views = List(3) { ImageView(activity).apply { layoutParams = ViewGroup.LayoutParams(8, 8) } }
        // The drawable is looked up by name; getIdentifier returns 0 if it is missing.
        loadImageRes(views[0], activity.resources.getIdentifier("icon_pieces_loading", "drawable", activity.packageName))
        loadImageUrl(views[1], png.path)
        loadCircleImageUrl(views[2], png.path)
        // Polls up to 200 times, 20 ms apart (about four seconds). Glide loads off the main thread
        // and posts the results to the main looper, so real time and idling are both needed.
        repeat(200) {
            // Returns from the whole test as soon as all three views have a drawable.
            if (views.all { it.drawable != null }) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        views.forEach { assertNotNull(it.drawable) }
    }

    @Test
    fun recyclerHeadBarAndShapeAdapters() {
        val list = RecyclerView(activity)
        val adapter = ConcatAdapter()
        setRvAdapter(list, adapter)
        // setRvAdapter must install the very adapter it was given.
        assertSame(adapter, list.adapter)

        val headBar = HeadBar(activity)
        setHeadTitle(headBar, "标题")
        assertEquals("标题", headBar.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The back arrow finishes the hosting activity, here the blank FragmentActivity.
        headBar.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)

        val shape = ShapeTextView(activity, null)
        setShapeSolidColor(shape, Color.RED)
        // The background is a GradientDrawable whose colour state list holds the colour that was
        // set.
        assertEquals(Color.RED, (shape.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun selectorKeepsDrawablesByStateArray() {
        val selector = StateSelectorDrawable()
        val pressed = ColorDrawable(Color.GRAY)
        selector.addState(StateSelectorDrawable.pressedState, pressed)
        // Adding null for a state must store no entry, as the last check confirms.
        selector.addState(StateSelectorDrawable.emptyState, null)
        assertSame(pressed, selector.drawablesByState[StateSelectorDrawable.pressedState])
        // A new array finds nothing even if its contents match a key, because Kotlin arrays use
        // identity equality and hashing as map keys.
        assertNull(selector.drawablesByState[intArrayOf(android.R.attr.state_pressed)])
        assertFalse(selector.drawablesByState.containsKey(StateSelectorDrawable.emptyState))
    }
}
