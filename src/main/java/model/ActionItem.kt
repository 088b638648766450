package model

/** A row of an action dialog (DialogUtils.showActionDialog): its text and its colour; -1 leaves the dialog's own text colour. */
data class ActionItem(val text: String, val textColor: Int = 0xFF724FFF.toInt())
