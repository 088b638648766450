package tab

/**
 * Told when the user taps a tab of a [TabLayout]: [selectTab] with the index of a newly chosen tab,
 * [onReady] when the tapped tab is already the current one.
 */
interface TabSelector {
    fun onReady()

    fun selectTab(i: Int)
}
