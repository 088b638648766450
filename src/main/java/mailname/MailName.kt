package mailname

/** The name part of a mail address ("anna@mail.example" gives "anna"); text without '@' stays whole. */
fun String.splitName4Mail(): String = substringBefore('@')
