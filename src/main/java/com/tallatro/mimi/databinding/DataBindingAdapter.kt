/*
 * Binds custom XML attributes in data-binding layouts to view changes: Glide image loading,
 * visibility switches, date text, RecyclerView adapters, HeadBar titles, status-bar-aware margin
 * and padding, a shape fill color and strike-through text. Each adapter is a standalone top-level
 * function. The data-binding library calls it with the target view and the bound value each time
 * that value is rebound, so the adapters share no state and need no call order.
 */
package com.tallatro.mimi.databinding

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.util.AppPlatformUtil
import com.bumptech.glide.Glide
import com.tallatro.mimi.ui.view.HeadBar
import imageloader.GlideLoader
import imageloader.GlideOptionPresets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("loadImageUrl")
fun loadImageUrl(imageView: ImageView, url: String?) {
    // A null url starts no request, so the view keeps whatever image it already shows.
    if (url != null) {
        GlideLoader.loadWithGlide(imageView, url, GlideOptionPresets.DEFAULT)
    }
}

@BindingAdapter("loadImageRes")
fun loadImageRes(imageView: ImageView, imgResId: Int) {
    Glide.with(imageView)
        .load(imgResId)
        .into(imageView)

}

@BindingAdapter("circleImageUrl")
fun loadCircleImageUrl(imageView: ImageView, url: String) {
    // Unlike loadImageUrl, the url is non-null and the trailing lambda turns on isCircle instead
    // of using the DEFAULT preset.
    GlideLoader.loadWithGlide(imageView, url) {
        isCircle = true
    }
}

@BindingAdapter("isShow")
fun isShow(view: View, isShow: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view gives up its layout space.
    view.visibility = if (isShow) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("isShowOnlyInOnLine")
fun isShowOnlyInOnLine(view: View, isShow: Boolean) {
    // Visible only when AppPlatformUtil.isOnline() and the bound flag are both true; either one
    // false gives GONE.
    view.visibility = if (AppPlatformUtil.isOnline() && isShow) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("isShowNotVipAndInOnline")
fun isShowIfNotVipValidInOnLine(view: View, isShow: Boolean) {
    // Same rule as isShowOnlyInOnLine: the flag shows the view only while
    // AppPlatformUtil.isOnline() is true.
    view.visibility = if (AppPlatformUtil.isOnline() && isShow) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("isInvisible")
fun invisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("setDateWithTime")
fun setDateWithTime(textView: TextView, time: Long) {
    // time is epoch milliseconds, formatted with the default locale and time zone; in UTC, 0 gives
    // 1970-01-01 00:00:00.
    textView.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
}

@BindingAdapter("setDateWithoutTime")
fun setDateWithoutTime(textView: TextView, time: Long) {
    textView.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}

@BindingAdapter("setRvAdapter")
fun setRvAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.adapter = adapter
}

@BindingAdapter("setHeadTitle")
fun setHeadTitle(headBar: HeadBar, title: String) {
    headBar.setTitle {
        text = title
    }

}

@BindingAdapter("marginStatusBar")
fun marginStatusBar(view: View, limit: Int) {
    val resourceId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
     // Fallback status bar height in pixels
    val defaultStatusBarHeight = 24

    val statusBarHeight = if (resourceId > 0) view.context.resources.getDimensionPixelSize(resourceId) else defaultStatusBarHeight

     // Convert extra margin from dp to pixels
    val extraMarginInPx = if (limit != 0) (limit * view.context.resources.displayMetrics.density + 0.5f).toInt() else 0

    // The cast throws unless the parent gave this view margin-capable layout params.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // With density 2.75 and limit 10, the extra is (27.5 + 0.5).toInt() = 28 px, so the 24 px
    // fallback gives a top margin of 52.
    layoutParams.topMargin = statusBarHeight + extraMarginInPx
    view.layoutParams = layoutParams
}

@BindingAdapter("paddingStatusBar")
fun paddingStatusBar(view: View, limit: Int) {

    val resourceId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")

     // Fallback status bar height in pixels
    val defaultStatusBarHeight = 24

    val statusBarHeight = if (resourceId > 0) view.context.resources.getDimensionPixelSize(resourceId) else defaultStatusBarHeight

     // Status bar height plus the extra padding converted from dp to pixels
    val extraPaddingInPx = if (limit != 0) (limit * view.context.resources.displayMetrics.density + statusBarHeight + 0.5f).toInt() else statusBarHeight

    // Only the top padding changes. With limit 0 it is just the bar height; with density 2, limit
    // 8 and a 63 px bar it is (16 + 63 + 0.5).toInt() = 79.
    view.setPadding(view.paddingLeft, extraPaddingInPx, view.paddingRight, view.paddingBottom)
}

@BindingAdapter("setShapeSolidColor")
fun setShapeSolidColor(view: View, color: Int) {
    if (view is x3.a_2) {
        val shapeDrawableBuilder = view.shapeDrawableBuilder
        shapeDrawableBuilder.e = color
        shapeDrawableBuilder.o = null
        shapeDrawableBuilder.b()
    }
}

@BindingAdapter("delLine")
fun delLine(textView: TextView, isDel: Boolean) {
    textView.paintFlags = if (isDel) {
        // Only the strike-through bit is toggled, so the other paint flags keep their values.
        textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
