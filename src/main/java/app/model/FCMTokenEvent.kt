/*
 * A data event carrying one token string, and equality compares only that token.
 */
package app.model

data class FCMTokenEvent(val token: String)
