package textutil

/** Text helpers for accounts, phones and mail previews. */
object AccountMasker {

    /**
     * The account name without its mail domain; a free address (FreeAccountRegisterFragment's "@mailhost.example") stays
     * whole, since the login page adds only "@mail.example" to a name.
     */
    @JvmStatic
    fun mask(account: String): String = if (account.endsWith("@mailhost.example")) account else account.substringBefore('@')

    /** Keeps the first three and last four digits of a phone number. */
    @JvmStatic
    fun maskPhone(phone: String): String =
        if (phone.length <= 7) phone else phone.take(3) + "*".repeat(phone.length - 7) + phone.takeLast(4)

    /** Splits a phone number into groups of 3, 4 and 4 digits. */
    @JvmStatic
    fun formatPhone(phone: String): String =
        if (phone.length <= 3) phone else (listOf(phone.take(3)) + phone.drop(3).chunked(4)).joinToString(" ")

    /** Wraps the text in an HTML font tag of the given colour. */
    @JvmStatic
    fun highlight(text: String, color: String): String = "<font color=\"$color\">$text</font>"

    /** Pads a number to two digits. */
    @JvmStatic
    fun pad(value: String): String = value.padStart(2, '0')

    /** 8 to 20 characters, with at least one letter and one digit. */
    @JvmStatic
    fun isValidPassword(password: String): Boolean =
        password.length in 8..20 && password.any { it.isLetter() } && password.any { it.isDigit() }

    /** A one-line preview of a mail body: no tags, collapsed spaces, at most 100 characters. */
    @JvmStatic
    fun toAbstract(content: String): String =
        content.replace(Regex("<[^>]*>"), " ").replace("&nbsp;", " ").replace(Regex("\\s+"), " ").trim().take(100)
}
