package callback

/** A callback of two arguments (a picked list and its dialog, a dialog and a flag …). */
typealias TwoArgCallback<A, B> = (A, B) -> Unit
