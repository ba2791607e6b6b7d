/*
 * Checks that the trademark and patent screens each send both of their search entries, a
 * ShapeLinearLayout row and a ShapeTextView, to QueryActivity with that screen's query type, and
 * finish themselves. Every entry gets a freshly built activity, because the first click finishes
 * the one before.
 */
package com.tallatro.mimi.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntryScreensTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Flattens the view tree depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Each search entry (row, text) opens the query screen with [type] and closes the screen. */
    private fun checkSearch(cls: Class<out Activity>, type: Int) {
        for (entry in listOf(ShapeLinearLayout::class.java, ShapeTextView::class.java)) {
            val a = Robolectric.buildActivity(cls).setup().get()
            // Clicks the first view of that class in tree order; first throws if the screen has
            // none.
            views(a.window.decorView).first { entry.isInstance(it) }.performClick()
            val intent = shadowOf(a).nextStartedActivity
            assertEquals(QueryActivity::class.java.name, intent.component!!.className)
            // 0 is the default when the extra is missing, so a missing extra fails against types 5
            // and 4.
            assertEquals(type, intent.getIntExtra("queryType", 0))
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun trademarkSearchOpensTrademarkQuery() = checkSearch(TrademarkActivity::class.java, 5)

    @Test
    fun patentSearchOpensPatentQuery() = checkSearch(PatentActivity::class.java, 4)
}
