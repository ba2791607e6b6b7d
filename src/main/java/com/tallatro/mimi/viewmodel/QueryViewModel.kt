/*
 * Holds the query screen's state as LiveData: input text, query type, hint and result. search
 * checks the type and input, optionally inserts a SearchHistory row, then sets resultText to
 * prefix plus input. searchHistoryList re-queries the DAO whenever queryType changes. The DAO is
 * built lazily on first access, creating the shared Room database if RoomManager.instance is still
 * null.
 */
package com.tallatro.mimi.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.ahzy.common.module.base.AhzyViewModel
import com.tallatro.mimi.app.MyApplication
import com.tallatro.mimi.data.entity.HomeKnowledgeEntity
import com.tallatro.mimi.database.RoomManager
import com.tallatro.mimi.database.table.SearchHistory
import db.SearchHistoryDao
import util.ToastHelper
import kotlinx.coroutines.launch

class QueryViewModel(app: Application) : AhzyViewModel(app) {
    val inputText = MutableLiveData<String>()
    /**
     * Starts at 0, so search never stops on a null type unless it is later set to null.
     */
    val queryType = MutableLiveData(0)
    val hintText = MutableLiveData<String>()

    /**
     * Returns the companion's list, so every call yields the same instance.
     */
    fun buildKnowledgeList(): List<HomeKnowledgeEntity> = knowledgeList

    companion object {
        val knowledgeList = listOf(
            HomeKnowledgeEntity(
                id = 1L,
                imageRes = 2131165851,
                title = "成为失信人有什么后果",
                content = " 成为失信被执行人（常被称为\"被限制高消费\"或者\"上黑名单\"）会受到一系列的限制，这些限制被称为\"限制高消费令\"。"
            ),
            HomeKnowledgeEntity(
                id = 2L,
                imageRes = 2131165852,
                title = "以开放许可促更多专利“落地生金”",
                content = "履行人民法院生效判决裁定，是每个公民应尽的义务。一旦成为失信被执行人，不仅个人信誉受影响、行为受限制，甚至还会面临法律的处罚。"
            ),
            HomeKnowledgeEntity(
                id = 3L,
                imageRes = 2131165853,
                title = "风险调查是整个尽职调查的核心",
                content = "全面推进专利开放许可制度实施，将加速打通科技成果向新质生产力转化的“最后一公里”，推动更多“沉睡”的科技创新成果更快“落地生金”。"
            ),
            HomeKnowledgeEntity(
                id = 4L,
                imageRes = 2131165854,
                title = "有钱不还、拒不执行？老赖可真“刑”",
                content = "在商业世界中，风险评估与管理是每个组织都必须面对的挑战。特别是在进行企业投资、并购、合作等重大决策时，风险调查更是尽职调查的核心环节。本文将详细探讨风险调查在尽职调查中的重要性及其实施方法，旨在帮助企业更好地理解和应用这一关键工具。"
            ),
        )
    }

    /**
     * The delete runs in viewModelScope and is cancelled if the ViewModel is cleared first.
     */
    fun deleteHistory(history: SearchHistory) {
        viewModelScope.launch { dao.delete(history) }
    }

    /**
     * 根据条件查询数据
     */
    val searchHistoryList = queryType.switchMap {
        // Each new queryType value switches the source to the DAO query for that type, e.g.
        // setting 2 drops the source for type 0.
        dao.getSearchHistoryList(it)
    }
    var lastQuery = ""
    /**
     * Prepended to the input in search; with "" and input "abc", resultText becomes "abc".
     */
    var prefix = ""

    fun search(needSave: Boolean) {
        // A null type or input returns silently, while an empty input shows a toast.
        val type = queryType.value ?: return
        val input = inputText.value ?: return
        if (input.isEmpty()) {
            ToastHelper.show(q, "请输入内容后查询")
            return
        }

        // The insert, when requested, completes before resultText is set.
        viewModelScope.launch {
            if (needSave) {
                dao.insert(SearchHistory(type, input, System.currentTimeMillis()))
            }
            resultText.value = prefix + input
        }
    }

    /**
     * 自定义DAO对象
     */
    val dao: SearchHistoryDao by lazy {
        // Create the database on first use
        if (RoomManager.instance == null) {
            // Only the first access while the instance is null builds the "accountants_db"
            // database; later ViewModels reuse it.
            RoomManager.instance = Room.databaseBuilder(MyApplication.getApp(), RoomManager::class.java, "accountants_db")
                .build()
        }
        RoomManager.instance!!.searchHistoryDao()
    }


    /**
     * 用户输入内容
     */
    val queryInput = MutableLiveData<String>()

    /**
     * Written only by search.
     */
    val resultText = MutableLiveData<String>()
}
