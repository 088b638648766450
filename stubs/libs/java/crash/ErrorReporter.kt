package crash

import android.util.Log

/**
 * Stand-in for the crash-reporting SDK that the wallet browser reports caught errors to (a service, not rebuilt):
 * it only logs them.
 */
class ErrorReporter private constructor() {
    fun report(error: Throwable) {
        Log.e("ErrorReporter", "reported", error)
    }

    companion object {
        val instance = ErrorReporter()
    }
}
