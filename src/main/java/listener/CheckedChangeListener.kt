package listener

/** Told by CheckedImageView when its checked state changes. */
fun interface CheckedChangeListener {
    fun onCheckedChanged(checked: Boolean)
}
