// Stand-in for the sign-in SDK's user cache: no user is signed in.
package account

import android.content.Context

object UserCache {
    fun getUser(context: Context): Any? = null
}
