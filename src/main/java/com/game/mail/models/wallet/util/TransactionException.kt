package com.game.mail.models.wallet.util

/** A wallet or transaction failure whose message is shown to the user as it is. */
class TransactionException(message: String?) : Exception(message)
