// Stand-in for the app framework's bottom tab bar (outside SDK): each child is one tab.
package k3

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TabBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: TabSelectListener? = null
    private var current = 0

    fun setOnTabSelectListener(listener: TabSelectListener) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) getChildAt(i).setOnClickListener { select(i) }
        getChildAt(current).isSelected = true
    }

    private fun select(position: Int) {
        if (position == current) {
            if (position == 0) listener?.onHomeClicked()
            return
        }
        getChildAt(current).isSelected = false
        current = position
        getChildAt(position).isSelected = true
        listener?.onTabSelected(position)
    }
}
