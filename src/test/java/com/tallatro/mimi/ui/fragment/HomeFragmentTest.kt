/*
 * Robolectric tests of the home page inside MainActivity: tab switching and its text colours, the
 * search row's query type for each tab, the feature entries, an article's detail screen, and the
 * guide entry hosted in FragmentHostActivity. Views are found by their displayed string resources
 * and tapped through their nearest clickable ancestor. Each started intent is taken from the
 * activity's queue and, where needed, built into the next activity.
 */
package com.tallatro.mimi.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.FragmentHostActivity
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.activity.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Set by home(); next() uses it by default, so home must run first.
     */
    private lateinit var main: MainActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * The first TextView in tree order whose text equals the string resource; first throws if
     * there is none.
     */
    private fun text(root: View, res: Int) = views(root).first { it is TextView && it.text == root.context.getString(res) } as TextView

    /** Taps the nearest view with a click listener around the text. */
    private fun tap(root: View, res: Int) {
        var v: View = text(root, res)
        // Climbs parents until one has a click listener, because the text itself may not be
        // clickable.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    /**
     * Pops the next started intent of the given activity, MainActivity by default.
     */
    private fun next(a: Activity = main): Intent = shadowOf(a).nextStartedActivity

    private fun home(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The view of the HomeFragment in MainActivity; requireView throws if it has no view yet.
        return main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
    }

    private fun open(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    @Test
    fun tabSwitchRecoloursAndSearchRowUsesTab() {
        val root = home()
        val company = text(root, R.string.binding_company)
        val boss = text(root, R.string.binding_boss)
        // The selected tab's text has the first colour. After tapping boss, boss takes that colour
        // and company gets the second.
        assertEquals(main.getColor(2131034209), company.currentTextColor)
        tap(root, R.string.binding_boss)
        assertEquals(main.getColor(2131034209), boss.currentTextColor)
        assertEquals(main.getColor(2131034212), company.currentTextColor)
        // The search row passes the current tab's type: 2 while boss is selected, then 1 after
        // switching back.
        tap(root, R.string.binding_home_hint)
        assertEquals(2, next().getIntExtra("queryType", 0))
        tap(root, R.string.binding_company)
        tap(root, R.string.binding_home_hint)
        assertEquals(1, next().getIntExtra("queryType", 0))
    }

    @Test
    fun featuresOpenTheirScreens() {
        val root = home()
        // Risk opens QueryActivity with type 3, patent and trademark open their own screens, and
        // bid opens a page with a fixed url.
        tap(root, R.string.binding_risk)
        next().let {
            assertEquals(QueryActivity::class.java.name, it.component!!.className)
            assertEquals(3, it.getIntExtra("queryType", 0))
        }
        tap(root, R.string.binding_patent)
        assertEquals(PatentActivity::class.java.name, next().component!!.className)
        tap(root, R.string.binding_trademark)
        assertEquals(TrademarkActivity::class.java.name, next().component!!.className)
        tap(root, R.string.binding_bid)
        assertEquals("https://www.tianyancha.com/s/toubiao", next().getStringExtra("url"))
    }

    @Test
    fun articleOpensItsDetail() {
        val rv = home().findViewById<RecyclerView>(R.id.sml_content)
        // The item at child index 1 carries id 2 in its intent.
        rv.getChildAt(1).performClick()
        val intent = next()
        assertEquals(2L, intent.getLongExtra("id", 0))
        val detail = open(intent) as KnowledgeActivity
        val title = views(detail.binding.root).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(title.contains("以开放许可促更多专利“落地生金”"))
        // The first clickable view in the detail layout must close the screen.
        views(detail.binding.root).first { it.hasOnClickListeners() }.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun guideEntryShowsBackArrowAndArticles() {
        tap(home(), R.string.binding_guide)
        val intent = next()
        assertEquals(FragmentHostActivity::class.java.name, intent.component!!.className)
        // The guide is opened with flag 1, which GuideViewModel reads as entryType.
        assertEquals(1, intent.getIntExtra("flag", 0))
        val host = open(intent)
        // single() also asserts that the host holds exactly one fragment.
        val guide = host.supportFragmentManager.fragments.single() as GuideFragment
        // Opened with flag 1, the guide shows its back arrow and lists four articles.
        assertTrue(guide.binding.ivBack.isShown)
        assertEquals(4, guide.binding.rvHome.adapter!!.itemCount)
        assertTrue(views(guide.binding.rvHome).any { it is TextView && it.text == "成为失信人有什么后果" })
        guide.binding.ivBack.performClick()
        assertTrue(host.isFinishing)
    }
}
