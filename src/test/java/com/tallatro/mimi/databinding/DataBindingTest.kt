/*
 * Robolectric checks of the generated data binding layer. The first test inflates layouts directly
 * and checks the generated Impl classes, their view fields, that an already bound root is reused,
 * and that the mapper rejects a view whose tag names another layout. The second test runs
 * QueryActivity with queryType 1. It checks two-way binding between the search field and
 * QueryViewModel's LiveData, and that a search action shows the history list.
 */
package com.tallatro.mimi.databinding

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tallatro.mimi.DataBinderMapperImpl
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.activity.QueryActivity
import com.tallatro.mimi.viewmodel.QueryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs all due main-looper tasks so that LiveData changes reach the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun layoutsReachTheirImplsThroughTheMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val query = ActivityQueryBinding.inflate(inflater)
        // The static inflate returns the generated implementation class.
        assertTrue(query is ActivityQueryBindingImpl)
        assertEquals(2131232101, query.rvHome.id)
        assertNull(query.etSearch.tag)
        // Binding a root that is already bound returns the existing binding object, not a new one.
        assertSame(query, DataBindingUtil.bind<ViewDataBinding>(query.root))

        val home = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(R.layout.fragment_home, null))
        assertTrue(home is FragmentHomeBindingImpl)
        // The home layout's rvHome field is bound to the view whose id is sml_content.
        assertEquals(R.id.sml_content, (home as FragmentHomeBinding).rvHome.id)

        // The tag names a different layout than the id passed below, so the mapper must throw
        // instead of building a mismatched binding.
        val wrong = inflater.inflate(R.layout.activity_query, null).apply { tag = "layout/activity_main_0" }
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.activity_query)
        }
    }

    @Test
    fun typedTextAndLiveDataRebindInARunningActivity() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QueryActivity::class.java).putExtra("queryType", 1)
        val activity = Robolectric.buildActivity(QueryActivity::class.java, intent).setup().get()
        idle()
        val binding = activity.binding
        val viewModel = activity.getViewModel() as QueryViewModel
        assertEquals("请输入公司名称或法人", binding.etSearch.hint.toString())
        // LiveData to view: the new hint reaches the field once the looper runs.
        viewModel.hintText.value = "新的提示"
        idle()
        assertEquals("新的提示", binding.etSearch.hint.toString())

        // View to LiveData: typing updates inputText at once, without idling.
        binding.etSearch.setText("某某科技")
        assertEquals("某某科技", viewModel.inputText.value)
        // And back again: setting inputText rewrites the field's text.
        viewModel.inputText.value = "某某集团"
        idle()
        assertEquals("某某集团", binding.etSearch.text.toString())

        // The history list starts hidden before any search.
        assertEquals(View.GONE, binding.rvHistory.visibility)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Polls up to 100 times, 20 ms apart (about two seconds), because idling alone does not
        // finish the work that reveals the list, so real time must pass too.
        repeat(100) {
            if (binding.rvHistory.visibility != View.VISIBLE) { Thread.sleep(20); idle() }
        }
        assertEquals(View.VISIBLE, binding.rvHistory.visibility)
    }
}
