package tab

/**
 * One tab of a [TabLayout]: [getText] is its title; [onAttach] and [onDetach] are called when the
 * layout takes it in and when it lets it go.
 */
interface ValueSource {
    fun onAttach()

    fun getText(): String?

    fun onDetach()
}
