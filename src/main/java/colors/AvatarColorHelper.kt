package colors

/** Avatar colours as text. */
object AvatarColorHelper {
    /** The colour as six hex digits, RRGGBB, without '#'. */
    @JvmStatic
    fun toHexString(color: Int): String = String.format("%06X", color and 0xFFFFFF)
}
