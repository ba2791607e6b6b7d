/*
 * Runs the app's start path under Robolectric. The test lets the splash screen's progress timer
 * run, checks that it hands over to MainActivity, and then taps a tab on the main screen.
 * NAME_ASCENDING runs the tests in a_ then b_ order, and Koin is stopped after each test so the
 * next one starts without a Koin context. show prints every visible text of a window to the test
 * log.
 */
package com.tallatro.mimi

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tallatro.mimi.databinding.ActivityMainBinding
import com.tallatro.mimi.ui.activity.MainActivity
import com.tallatro.mimi.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as Android does and prints what each screen shows: `mvn -B test -Dtest=AppRunTest`. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AppRunTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun a_splashHandsOverToMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Thread.sleep(400) // the progress timer ticks in real time
        // Moves the main looper's clock 800 ms on, running the timer callbacks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        show("splash", splash)
        // Mid-run, the progress must be past its start and not yet done, and the label shows it as
        // a percentage, e.g. 42 becomes "42%".
        assertTrue(splash.progressValue in 2..99)
        assertEquals("${splash.progressValue}%", splash.messageView!!.text.toString())
        // Nothing has started yet; the handover waits for the timer to finish.
        assertTrue(shadowOf(splash).nextStartedActivity == null)

        // Three more seconds of looper time let the progress complete and the handover run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The flags must be exactly these two, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.flags)
        assertTrue(splash.isFinishing)
        // Builds the main screen from the handed-over intent only to print what it shows.
        show("main", Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
    }

    @Test
    fun b_tabTapSwitchesToMinePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = main.binding as ActivityMainBinding
        // Child 1 is the second tab. Tapping it must move the pager to page 1 and mark that tab
        // selected.
        binding.tabBar.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.vpMain.currentItem)
        assertTrue(binding.tabBar.getChildAt(1).isSelected)
        show("mine", main)
    }

    private fun show(name: String, activity: Activity) {
        // Runs pending main-thread work so the views hold their latest state before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        println("[$name] ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // Skips hidden or fully off-screen views together with their whole subtree;
        // getGlobalVisibleRect returns false when no part is visible.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        // Depth-first, so texts print parent before children and in child order.
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
