/*
 * Sets up a two-page pager, with HomeFragment at position 0 and MineFragment otherwise, and
 * registers a tab selection listener built around this activity.
 */
package com.tallatro.mimi.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ahzy.base.arch.BaseViewModel
import com.tallatro.mimi.databinding.ActivityMainBinding
import com.tallatro.mimi.ui.base.BaseActivity
import com.tallatro.mimi.ui.fragment.HomeFragment
import com.tallatro.mimi.ui.fragment.MineFragment
import com.tallatro.mimi.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main screen: the home and mine pages under a tab bar. */
class MainActivity : BaseActivity<ActivityMainBinding, HomeViewModel>() {

    var flag = false

    private val homeViewModel: HomeViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun setupData() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page in view reach the resumed
        // state; the other page stops at started.
        binding.vpMain.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            // A new fragment is created only when the adapter has none cached for that position.
            override fun getItem(position: Int): Fragment = if (position == 0) HomeFragment() else MineFragment()
        }
    }

    override fun bindListeners() {
        binding.tabBar.setOnTabSelectListener(MainPageChangeListener(this))
    }
}
