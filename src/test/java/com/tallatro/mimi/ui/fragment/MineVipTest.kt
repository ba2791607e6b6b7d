/*
 * Robolectric tests that host the mine page and the VIP page as fragments in FragmentHostActivity
 * and read their bindings. The VIP test follows the mine page's VIP click into the started intent
 * and hosts that intent. It then lays out the goods list, taps the yearly row, and checks the
 * toast and the VIP flag.
 */
package com.tallatro.mimi.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.arch.FragmentHostActivity
import com.ahzy.base.util.IntentStarter
import com.tallatro.mimi.databinding.FragmentMineBinding
import com.tallatro.mimi.databinding.FragmentVipBinding
import com.tallatro.mimi.viewmodel.VipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineVipTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * setup() brings the activity to resumed; idling the main looper then runs work posted
     * meanwhile, such as binding rebinds, before any view is read.
     */
    private fun host(intent: Intent) =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun openMine() = host(
        Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(IntentStarter.FRAGMENT_CLASS, MineFragment::class.java.name)
    )

    private fun mineBinding(activity: FragmentHostActivity) =
        (activity.supportFragmentManager.fragments[0] as MineFragment).mViewBinding as FragmentMineBinding

    @Test
    fun mineShowsVersion() {
        assertEquals("1.0.0", mineBinding(openMine()).tvVersion.text.toString())
    }

    @Test
    fun vipPurchaseEndsUnpaid() {
        val mine = openMine()
        mineBinding(mine).tvVip.performClick()
        // Robolectric only records the started intent, so hosting it here is what builds the VIP
        // page.
        val vipHost = host(shadowOf(mine).nextStartedActivity)
        val vip = vipHost.supportFragmentManager.fragments[0] as VipFragment
        val rv = (vip.mViewBinding as FragmentVipBinding).rvVip
        // With no window to lay it out, the list is measured and laid out by hand so its row views
        // exist for getChildAt.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        assertEquals(3, rv.adapter!!.itemCount)
        val row = rv.getChildAt(1)
        assertEquals("年度会员", ((row as ViewGroup).getChildAt(0) as TextView).text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(false, (vip.getViewModel() as VipViewModel).isVip.value)
    }
}
