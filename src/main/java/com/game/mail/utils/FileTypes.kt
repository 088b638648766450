package com.game.mail.utils

import com.game.mail.R

/** File extensions by kind, and the icon that an attachment of each kind shows. */
object FileTypes {
    @JvmField
    val imageTypes: List<String> = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

    @JvmField
    val videoTypes: List<String> = listOf("mp4", "3gp", "mkv", "mov", "avi", "webm")

    /** The icon of a file with the (lower- or upper-case) [extension]. */
    @JvmStatic
    fun iconRes(extension: String): Int = when (extension.lowercase()) {
        in imageTypes -> R.drawable.ic_file_image
        in videoTypes -> R.drawable.ic_file_video
        else -> R.drawable.ic_file_other
    }
}
