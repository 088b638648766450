package dispatch

/** Hands a page's theme state (light or not) on to its listener, on the thread that runs the task. */
class StateDispatcher(private val onState: (Boolean) -> Unit) {
    fun dispatchState(isLight: Boolean) = onState(isLight)
}
