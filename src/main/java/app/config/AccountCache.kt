package app.config

/** Per-account data kept in memory; AppConfig.reset() empties it. */
object AccountCache {
    @JvmField
    val entries: MutableMap<String, Any?> = LinkedHashMap()
}
