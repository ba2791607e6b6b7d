/*
 * Opened with an id extra through start; bindBinding then sets the activity as the click listener
 * and binds the matching entry from the GuideViewModel's knowledgeList.
 */
package com.tallatro.mimi.ui.activity

import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentStarter
import com.tallatro.mimi.databinding.ActivityKnowledgeBinding
import com.tallatro.mimi.ui.base.BaseActivity
import com.tallatro.mimi.viewmodel.GuideViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shows one knowledge article, looked up by id in the shared list. */
class KnowledgeActivity : BaseActivity<ActivityKnowledgeBinding, GuideViewModel>() {

    companion object {
        fun start(activity: FragmentActivity, id: Long) {
            IntentStarter(activity).apply { putExtra("id", id) }
                .startActivity(KnowledgeActivity::class.java, null)
        }
    }

    /**
     * Koin supplies the view model lazily, on first access.
     */
    private val guideViewModel: GuideViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = guideViewModel

    override fun bindBinding() {
        binding.onClickListener = this
        val id = intent.getLongExtra("id", 0L)
        // first throws NoSuchElementException when no entry has that id, so callers must pass an
        // id that is present in knowledgeList.
        binding.item = guideViewModel.knowledgeList.first { it.id == id }
    }
}
