// Stand-in for the utility library's display helper (outside code).
package v4

import android.content.Context

object DisplayUtil {
    fun dpToPx(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
