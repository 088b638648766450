/*
 * Gives Java callers static wrappers over Kotlin collection builders and a dp conversion. A
 * top-level helper builds a one-address list.
 */
package com.game.mail.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object CollectionUtils {

    @JvmStatic
    fun <T> toList(items: Array<T>): List<T> = items.toList()

    /**
     * JvmName keeps this vararg overload apart from toList(Array). Otherwise both would compile to
     * the same signature.
     */
    @JvmStatic
    @JvmName("toListOf")
    fun <T> toList(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> toArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = listOf(item)

    @JvmStatic
    fun <A, B> ofPairs(vararg pairs: Pair<A, B>): List<Pair<A, B>> = pairs.toList()

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 10 dp
     * at density 2.75 gives 27.5 + 0.5 = 28.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int = (dp * context.resources.displayMetrics.density + 0.5).toInt()

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** [address] as the one-recipient list that a new mail is opened with. */
fun wrapAddress(address: String): ArrayList<String> = CollectionUtils.toArrayList(address)
