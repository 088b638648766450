package strings

/** The characters from [start] up to [end], cut short where the string ends first (a row's abstract of at most so many characters). */
fun String.getLength(start: Int, end: Int): String = substring(start.coerceAtMost(length), end.coerceAtMost(length))
