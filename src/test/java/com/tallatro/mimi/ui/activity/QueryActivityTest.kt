/*
 * Robolectric tests of QueryActivity's search flow across query types. They cover the field's
 * hint, the page intent a search starts with its url and title extras, history rows saved to Room,
 * tapping, deleting and clearing history, empty input, and the countdown dialog shown when ads are
 * on. Room writes and LiveData updates arrive asynchronously, so the helpers poll with short real
 * sleeps and looper idles. tearDown closes and drops the RoomManager singleton and sets adClosed
 * back to true, which the ad test had set to false.
 */
package com.tallatro.mimi.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import com.ahzy.common.util.AdOptionUtil
import com.tallatro.mimi.R
import com.tallatro.mimi.database.RoomManager
import com.tallatro.mimi.ui.dialog.QueryDialog
import com.tallatro.mimi.viewmodel.QueryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QueryActivityTest {
    /**
     * The prefix that query type 1 puts before the search text in the page url.
     */
    private val company = "https://www.tianyancha.com/search?key="

    @After
    fun tearDown() {
        stopKoin()
        AdOptionUtil.adClosed = true
        RoomManager.instance?.close()
        RoomManager.instance = null
    }

    /**
     * The queryType extra picks the kind of search, and setup takes the activity through create,
     * start and resume.
     */
    private fun open(type: Int): QueryActivity = Robolectric.buildActivity(
        QueryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), QueryActivity::class.java).putExtra("queryType", type)
    ).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 250 times, 20 ms apart (about five seconds), then fails the test.
     */
    private fun waitFor(cond: () -> Boolean) {
        repeat(250) {
            if (cond()) return
            Thread.sleep(20)
            idle()
        }
        fail("timed out")
    }

    /**
     * Lets about 100 ms of real time and looper work pass when there is no condition to wait for,
     * e.g. to show that nothing happened.
     */
    private fun settle() = repeat(5) { Thread.sleep(20); idle() }

    /**
     * An empty list while the LiveData has no value yet.
     */
    private fun rows(a: QueryActivity) = (a.getViewModel() as QueryViewModel).searchHistoryList.value.orEmpty()

    private fun search(a: QueryActivity, text: String) {
        a.binding.etSearch.setText(text)
        // Fires the keyboard's search action, as when the user presses search.
        a.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Waits for the web page that a search opens and returns its intent. */
    private fun page(a: QueryActivity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the queue, so each started activity is
        // returned only once.
        waitFor { intent = shadowOf(a).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Searches, consumes the page intent, and waits until the history holds count rows.
     */
    private fun saved(a: QueryActivity, text: String, count: Int) {
        search(a, text)
        page(a)
        waitFor { rows(a).size == count }
    }

    private fun row(a: QueryActivity, i: Int): View {
        val rv = a.binding.rvHistory
        // RecyclerView creates its child views only after measure and layout; 1000×2000 px leaves
        // room for the rows these tests use.
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return rv.getChildAt(i)
    }

    private fun searchSaves(type: Int, hint: String, prefix: String, title: String) {
        val a = open(type)
        assertEquals(hint, a.binding.etSearch.hint.toString())
        search(a, "abc")
        val page = page(a)
        assertEquals(prefix + "abc", page.getStringExtra("url"))
        assertEquals(title, page.getStringExtra("title"))
        // The searched text becomes the saved history row.
        waitFor { rows(a).size == 1 }
        assertEquals("abc", rows(a)[0].history)
    }

    @Test
    fun searchSavesAndOpensPage() {
        searchSaves(1, "请输入公司名称或法人", company, "查公司")
        // Type 2 must give its own hint, url prefix and title.
        searchSaves(2, "请输入老板、股东姓名", "https://www.tianyancha.com/humansearch/", "查老板")
    }

    @Test
    fun reusedScreenSwitchesToRiskQuery() {
        val controller = Robolectric.buildActivity(
            QueryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QueryActivity::class.java).putExtra("queryType", 1)
        ).setup()
        val a = controller.get()
        // Delivers the intent that openQueryType(1) started back to this same activity through
        // newIntent; the next search then uses the risk page's url and title.
        a.openQueryType(1)
        controller.newIntent(shadowOf(a).nextStartedActivity)
        search(a, "abc")
        val page = page(a)
        assertEquals("https://aiqicha.baidu.com/discredit/s?q=abc", page.getStringExtra("url"))
        assertEquals("查风险", page.getStringExtra("title"))
    }

    @Test
    fun emptyInputToastsAndSavesNothing() {
        val a = open(1)
        // An empty string must show the toast and neither open a page nor save a row.
        search(a, "")
        settle()
        assertEquals("请输入内容后查询", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(0, rows(a).size)
    }

    @Test
    fun historyTapSearchesAgainWithoutNewRow() {
        val a = open(1)
        saved(a, "abc", 1)
        // Clears the field, so the tap itself must supply the search text.
        a.binding.etSearch.setText("")
        row(a, 0).performClick()
        assertEquals(company + "abc", page(a).getStringExtra("url"))
        settle()
        // Still one row: searching again from history adds no new row.
        assertEquals(1, rows(a).size)
    }

    @Test
    fun deleteRemovesOneRow() {
        val a = open(1)
        saved(a, "a", 1)
        // With a and then b saved, row 0 is b, because rows are ordered newest first (time DESC,
        // id DESC); deleting it must leave a.
        saved(a, "b", 2)
        row(a, 0).findViewById<View>(R.id.tvDelete).performClick()
        waitFor { rows(a).size == 1 }
        assertEquals("a", rows(a)[0].history)
    }

    @Test
    fun clearRemovesOnlyThatType() {
        // Saves a type 2 row on one screen and a type 1 row on another. Clearing from the type 1
        // screen must leave the type 2 row.
        val boss = open(2)
        saved(boss, "b", 1)
        val a = open(1)
        saved(a, "a", 1)
        a.findViewById<View>(R.id.tvClear).performClick()
        waitFor { rows(a).isEmpty() }
        // Extra settling lets a clear that went too far reach the boss list before its count is
        // read.
        settle()
        assertEquals(1, rows(boss).size)
    }

    @Test
    fun adGateCountsDownThenSearches() {
        // Turns the ad gate on for this test only; tearDown turns it back off.
        AdOptionUtil.adClosed = false
        val a = open(1)
        search(a, "abc")
        idle()
        // The dialog is found by its tag in the activity's fragment manager.
        val button = (a.supportFragmentManager.findFragmentByTag("QueryDialog") as QueryDialog).binding.btnLookAd
        val first = button.text.toString()
        assertTrue(first.startsWith("免费查询（"))
        // One second of looper time moves the countdown, so the label changes and no page has
        // opened yet.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertNotEquals(first, button.text.toString())
        assertNull(shadowOf(a).nextStartedActivity)
        // Three more seconds end the countdown, and the search then goes on as it would without
        // the gate.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS)
        assertEquals(company + "abc", page(a).getStringExtra("url"))
        waitFor { rows(a).size == 1 }
    }
}
