// Stand-in for the ahzy app framework's intent builder (outside SDK).
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentHostActivity

class IntentStarter(private val context: Context) {
    var flags = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Int) = apply { extras.putInt(key, value) }

    fun putExtra(key: String, value: String) = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: Long) = apply { extras.putLong(key, value) }

    fun startActivity(activityClass: Class<out Activity>, options: Bundle?) {
        context.startActivity(Intent(context, activityClass).addFlags(flags).putExtras(extras), options)
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"

        /** Opens [fragmentClass] in the fragment host, with the starter's extras as its arguments. */
        fun startFragment(starter: IntentStarter, fragmentClass: Class<out Fragment>) {
            starter.extras.putString(FRAGMENT_CLASS, fragmentClass.name)
            starter.startActivity(FragmentHostActivity::class.java, null)
        }
    }
}
