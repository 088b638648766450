package strings

/** The characters from [start] up to [end], cut short where the string ends first (a row's abstract of at most so many characters). */
fun String.getLength(start: Int, end: Int): String = substring(start.coerceAtMost(length), end.coerceAtMost(length))

/** The string in an HTML font tag of [color] (a "#RRGGBB" value), for text shown through HtmlCompat.fromHtml. */
fun String.colorize(color: String): String = "<font color=\"$color\">$this</font>"

/** The characters of [text] from [start] on; a start before 0 counts from 0. */
fun sliceFrom(start: Int, text: String): String = text.substring(start.coerceIn(0, text.length))
