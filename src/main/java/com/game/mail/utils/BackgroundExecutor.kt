/*
 * Lazily creates one shared single-thread executor, so its tasks run one at a time.
 */
package com.game.mail.utils

import java.util.concurrent.Executors

object BackgroundExecutor {
    val executor by lazy { Executors.newSingleThreadExecutor() }
}
