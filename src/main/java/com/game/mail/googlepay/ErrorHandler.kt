package com.game.mail.googlepay

/**
 * Receives the error fields of a failed payment step (GooglePayHandler.setErrorHandler).
 */
interface ErrorHandler : (Map<String, String>) -> Unit
