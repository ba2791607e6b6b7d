// Stand-in for the ahzy app framework's web page (outside SDK).
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.IntentStarter

/** A title bar above a WebView that loads the url. */
class WebPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = args.getString("title")
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(-1, args.getInt("titleBarHeight")))
            addView(WebView(context).apply { loadUrl(args.getString("url")!!) }, LinearLayout.LayoutParams(-1, -1))
        }
    }

    companion object {
        /** [titleBarHeight] is the title bar's height in pixels. */
        fun start(activity: FragmentActivity, url: String, title: String, titleBarHeight: Int) {
            val starter = IntentStarter(activity).putExtra("url", url).putExtra("title", title)
            IntentStarter.startFragment(starter.putExtra("titleBarHeight", titleBarHeight), WebPageFragment::class.java)
        }
    }
}
