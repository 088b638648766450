package tools

/** Small helpers shared by the screens. */
object CommonUtils {
    /** The invite code of an account: its address without the domain, e.g. "abc@mail.example" gives "abc". */
    @JvmStatic
    fun toInviteCode(account: String): String = account.substringBefore('@')
}
