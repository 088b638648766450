package app.model

/** A row of a plain text list (the item dialogs): its text and its text colour. */
data class TextItem(val text: String, val color: Int)
