/*
 * Each typed put funnels into put, which picks the editor call by the value's runtime type, and
 * the getters read the same file. A value has to be read back with the getter of the type it was
 * stored as, since SharedPreferences throws a ClassCastException on a mismatch. For example,
 * putInt("n", 3) followed by getString("n") fails.
 */
package com.game.mail.utils

import android.content.Context
import android.content.SharedPreferences
import com.game.mail.App

/**
 * The app's key-value settings, kept in one SharedPreferences file. Every put takes the key first;
 * commit = true writes synchronously, otherwise the write is applied in the background.
 */
object PrefsHelper {

    /** The name the callers reach the store under; the same object. */
    @JvmField
    val AccountStorage = this

    @JvmStatic
    fun getInstance(): PrefsHelper = this

    /**
     * This is looked up on each access, but the framework caches the instance per file name, so
     * the file is not reread each time.
     */
    private val prefs: SharedPreferences
        get() = App.context.getSharedPreferences("game_mail", Context.MODE_PRIVATE)

    @JvmStatic
    @JvmOverloads
    fun put(key: String, value: Any?, commit: Boolean = false) {
        val editor = prefs.edit()
        // Any other type, Double included, is stored as its toString text and can only be read
        // back with getString.
        when (value) {
            // A null value deletes the key, so later getters return their default.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        if (commit) editor.commit() else editor.apply()
    }

    @JvmStatic
    @JvmOverloads
    fun putString(key: String, value: String?, commit: Boolean = false) = put(key, value, commit)

    @JvmStatic
    @JvmOverloads
    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) = put(key, value, commit)

    @JvmStatic
    @JvmOverloads
    fun putInt(key: String, value: Int, commit: Boolean = false) = put(key, value, commit)

    @JvmStatic
    @JvmOverloads
    fun putLong(key: String, value: Long, commit: Boolean = false) = put(key, value, commit)

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    /**
     * Gives an empty string when the key is missing.
     */
    @JvmStatic
    fun get(key: String): String = getString(key)

    @JvmStatic
    fun getOrDefault(key: String, default: String): String = getString(key, default)

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    @JvmStatic
    fun remove(key: String) {
        // Removal is always applied in the background, while put(key, null, true) removes
        // synchronously.
        prefs.edit().remove(key).apply()
    }
}
