package tracking

import android.util.Log

/**
 * Stand-in for the push service's alias (the account that pushes are addressed to). The push
 * service is not rebuilt: this plain stand-in keeps the current alias and logs its changes.
 */
object AliasTracker {
    @Volatile
    var alias: String? = null
        private set

    fun setAlias(account: String) {
        alias = account
        Log.d("AliasTracker", "alias $account")
    }

    fun clearAlias() {
        alias = null
        Log.d("AliasTracker", "alias cleared")
    }
}
