package callback

/** A callback of one argument (a view handed to a title-bar binder, a clicked view …). */
typealias OneArgCallback<T> = (T) -> Unit
