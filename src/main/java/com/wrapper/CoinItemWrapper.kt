package wrapper

/** A list item with its checked state (the token list of the add-token page). */
class CoinItemWrapper<T>(val value: T, var checked: Boolean)
