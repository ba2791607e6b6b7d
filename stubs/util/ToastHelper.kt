// Stand-in for the app framework's toast helper (outside SDK).
package util

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
