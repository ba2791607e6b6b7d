/*
 * Robolectric tests of the app's dialogs, each shown with showNow in a fresh FragmentActivity so
 * that it is attached before the assertions run. LoadingDialog must not be cancelable and must
 * keep rotating its icon until it is dismissed. MessageDialog must show its default texts, close
 * on either button, and hide the title row when its title initializer is null.
 */
package com.tallatro.mimi.ui.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <D : DialogFragment> show(dialog: D): D {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // showNow commits at once, so the binding exists when it returns; the null tag leaves the
        // dialog unnamed.
        dialog.showNow(activity.supportFragmentManager, null)
        return dialog
    }

    @Test
    fun loadingIconTurnsUntilDismissed() {
        ShadowChoreographer.setPaused(true) // frames run only as the clock moves on
        val dialog = show(LoadingDialog())
        assertFalse(dialog.isCancelable)
        repeat(10) { ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS) } // a frame each
        // After ten 25 ms steps (250 ms), the rotation must be part way round, between 10 and 350
        // degrees, which shows the animator is turning the view.
        assertTrue(dialog.animator.isRunning)
        assertTrue(dialog.binding.ivLoading.rotation in 10f..350f)
        dialog.dismiss()
        idle()
        // Dismissing must stop the animator; isStarted false means it is neither running nor
        // waiting on a start delay.
        assertFalse(dialog.animator.isStarted)
    }

    @Test
    fun messageShowsItsTextsAndEitherButtonCloses() {
        // Runs once for each button, each time on a new dialog, since the click closes the one
        // before.
        for (positive in listOf(true, false)) {
            val dialog = show(MessageDialog())
            // Unlike LoadingDialog, this dialog stays cancelable.
            assertTrue(dialog.isCancelable)
            with(dialog.binding) {
                assertEquals(
                    listOf("提示", "这是一段内容", "确定", "取消"),
                    listOf(tvTitle, tvContent, tvPositive, tvNegative).map { it.text.toString() }
                )
                assertEquals(View.VISIBLE, tvTitle.visibility)
                (if (positive) tvPositive else tvNegative).performClick()
            }
            idle()
            // isAdded false means the dialog fragment was removed from the manager.
            assertFalse(dialog.isAdded)
        }
    }

    @Test
    fun emptyTitleHidesTheTitleRow() {
        // The initializers are vals: a null one leaves the layout's empty title.
        val dialog = MessageDialog()
        // Clears the private field by reflection before showing, so the change is already in place
        // when the dialog's view is set up.
        MessageDialog::class.java.getDeclaredField("titleInitializer").apply { isAccessible = true }.set(dialog, null)
        show(dialog)
        assertEquals(View.GONE, dialog.binding.tvTitle.visibility)
    }
}
