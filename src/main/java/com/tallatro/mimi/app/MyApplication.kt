/*
 * Application entry point that stores itself in a static slot, then starts Koin with one module of
 * six view model definitions. Screens obtain their view models from that container, and each one
 * is built with a single argument that get() resolves from it. androidContext registers this
 * application in the container as its context. getApp hands the stored instance to code that has
 * no Context.
 */
package com.tallatro.mimi.app

import android.app.Application
import com.tallatro.mimi.viewmodel.GuideViewModel
import com.tallatro.mimi.viewmodel.HomeViewModel
import com.tallatro.mimi.viewmodel.MineViewModel
import com.tallatro.mimi.viewmodel.QueryViewModel
import com.tallatro.mimi.viewmodel.TrademarkViewModel
import com.tallatro.mimi.viewmodel.VipViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        startKoin {
            androidContext(this@MyApplication)
            modules(module {
                viewModel { QueryViewModel(get()) }
                viewModel { TrademarkViewModel(get()) }
                viewModel { HomeViewModel(get()) }
                viewModel { GuideViewModel(get()) }
                viewModel { MineViewModel(get()) }
                viewModel { VipViewModel(get()) }
            })
        }
    }

    companion object {
        /**
         * lateinit: getApp throws UninitializedPropertyAccessException if it is called before
         * onCreate has run.
         */
        private lateinit var app: MyApplication

        @JvmStatic
        fun getApp(): MyApplication = app
    }
}
