package com.game.mail.dialog

import app.model.TextItem

/** Hands a picked row of a text list, with its position, on to the dialog's listener. */
typealias ItemSelectForwarder = (Int, TextItem) -> Unit
