/*
 * Loads the images listed in the device's external MediaStore into ImageItem objects and delivers
 * them through LiveData. getAllImages runs the private cursor query on the IO dispatcher via
 * CoroutineLauncher.withContext and emits the result once. queryImages reads the columns in the
 * shared lazy projection and returns rows newest first, since they are sorted by DATE_ADDED
 * descending.
 */
package com.game.mail.extension

import android.content.ContentResolver
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.liveData
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.model.ImageItem

/**
 * Columns requested by every query; the array is built on first use and reused after that.
 */
private val mediaProjection by lazy {
    arrayOf(
        MediaStore.Images.ImageColumns._ID,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.Images.ImageColumns.SIZE
    )
}

/**
 * Emits one list: queryImages runs inside the Dispatchers.IO context, and the result is emitted on the
 * LiveData afterwards.
 */
fun ContentResolver.getAllImages() = liveData {
    val data = CoroutineLauncher.withContext(Dispatchers.IO) {
        queryImages()
    }
    emit(data)
}

/**
 * Returns an empty list when the cursor is null or has no rows; otherwise it returns one ImageItem
 * per row, in cursor order.
 */
private fun ContentResolver.queryImages(): ArrayList<ImageItem> {
    val data = ArrayList<ImageItem>()
    val cursor = query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        mediaProjection, "", null,
        MediaStore.MediaColumns.DATE_ADDED + " DESC" //排序
    )
    cursor?.let {
        if(it.moveToFirst()) {
            // Only the ID column must exist; the other indices come from getColumnIndex, which
            // returns -1 for a missing column instead of throwing.
            val idIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameIndex = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val time = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
            val size = it.getColumnIndex(MediaStore.MediaColumns.SIZE)

            do {
                val id = it.getLong(idIndex)
                val name = it.getString(nameIndex)
                val date = it.getLong(time)
                val imgSize = it.getLong(size)
                // path holds a content URI string built from the row ID, for example ID 42 gives
                // the external images URI with /42 appended, not a file system path.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                ).toString()

                val item = ImageItem(
                    name = name,
                    path = uri,
                    time = date,
                    size = imgSize
                )
                data.add(item)
            } while(it.moveToNext())
        }
        it.close()
    }
    return data
}
