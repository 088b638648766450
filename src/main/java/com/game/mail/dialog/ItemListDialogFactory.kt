/*
 * Works as a function from a dialog to a TextItemAdapter, so each row click reaches the listener
 * with its index, its item and that dialog.
 */
package com.game.mail.dialog

import app.ui.list.TextItemAdapter
import androidx.appcompat.app.AlertDialog
import app.model.TextItem

class ItemListDialogFactory(
    private val itemList: List<TextItem>,
    private val listener: (Int, TextItem, AlertDialog) -> Unit
) : (AlertDialog) -> TextItemAdapter {
    override fun invoke(dialog: AlertDialog): TextItemAdapter {
        return TextItemAdapter(itemList) { index, item ->
            listener.invoke(index, item, dialog)
        }
    }
}
