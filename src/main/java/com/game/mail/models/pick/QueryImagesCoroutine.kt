/*
 * Queries the external MediaStore files table for images, newest modified first, and emits one
 * pair: every accepted path in cursor order, and a map from parent folder name to that folder's
 * paths. A row is kept only if it is at least 1024 bytes, has a path and a MIME type, and names an
 * existing regular file.
 */
package com.game.mail.models.pick

import android.content.ContentResolver
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.LiveDataScope
import java.io.File

suspend fun LiveDataScope<Pair<ArrayList<String>, LinkedHashMap<String, ArrayList<String>>>>.queryImages(
    contentResolver: ContentResolver
) {
    val imagePaths = ArrayList<String>()
    val folderImages = linkedMapOf<String, ArrayList<String>>()
    val uri = MediaStore.Files.getContentUri("external")
    val projections = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.Files.FileColumns.SIZE,
    )
    contentResolver.query(
        uri,
        projections,
        "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=?)" +
            " AND ${MediaStore.Files.FileColumns.SIZE}>0",
        arrayOf("${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"),
        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val fileIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
            val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            do {
                // In a do-while, continue jumps to the moveToNext condition, so a skipped row
                // still advances the cursor; this check raises the query's SIZE>0 filter to at
                // least 1024 bytes.
                if(cursor.getLong(sizeIndex) < 1024) continue
                val mimeType = cursor.getString(mimeTypeIndex)
                val imagePath = cursor.getString(fileIndex)
                if(TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(mimeType)) continue
                val file = File(imagePath)
                if(!file.exists() || !file.isFile) continue
                val parentFile = file.parentFile ?: continue
                val imageId = cursor.getString(idIndex)
                val folderName = parentFile.name
                // Keys are bare folder names, so same-named folders at different paths share one
                // list; the linked map keeps folders in the order of their newest image.
                val images = folderImages.getOrPut(folderName) {
                    arrayListOf()
                }
                images.add(imagePath)
                imagePaths.add(imagePath)
            } while (cursor.moveToNext())
            cursor.close()
        }
    }
    // Emits even when the query returns null or no rows, giving two empty collections.
    emit(Pair(imagePaths, folderImages))
}
