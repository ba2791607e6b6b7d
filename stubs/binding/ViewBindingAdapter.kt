// Stand-in for the outside binding helper library's view adapters.
package binding

import android.view.View

object ViewBindingAdapter {
    @JvmStatic
    fun bindOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindClick(view: View, action: (() -> Unit)?) =
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean, hiddenVisibility: Int) {
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }
}
