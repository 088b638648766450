/*
 * Queries MediaStore for video files, newest modified first, filtering by size and duration in the
 * query and again in code. Each surviving row becomes a VideoItem grouped under its parent
 * folder's name. The LiveData builder receives exactly one pair: the folder-name map and a flat
 * list in query order. With no cursor or no rows, both are empty.
 */
package com.game.mail.models.pick

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.LiveDataScope
import com.game.mail.models.pick.video.VideoItem
import java.io.File

internal suspend fun LiveDataScope<Pair<Map<String, List<VideoItem>>, List<VideoItem>>>.queryAllVideo(
    fileMinSize: Int, durationMinSize: Long, limitCount: Int, resolver: ContentResolver
) {
    val list = mutableListOf<VideoItem>()
    val data = mutableMapOf<String, MutableList<VideoItem>>()
    val collection = MediaStore.Files.getContentUri("external")
    val projections = arrayOf<String?>(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.WIDTH,
        MediaStore.Files.FileColumns.HEIGHT,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Video.Media.DURATION
    )

    val selection: String
    val selectionArgs: Array<String>
    // API 26 and up pass sort, selection and limit in a Bundle. Older versions append LIMIT to the
    // sort order string. The selection is the same in both branches.
    val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The media type must be video, the size strictly above fileMinSize, and the duration at
        // least durationMinSize. The values are bound through selection arguments, not inlined.
        selection = "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=?)" + " AND " +
            MediaStore.Files.FileColumns.SIZE + ">?" + " AND " +
            MediaStore.Video.Media.DURATION + ">=?"
        selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
            fileMinSize.toString(),
            durationMinSize.toString()
        )
        val args = Bundle()
        args.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED))
        args.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
        // A limitCount of 0 or less means no limit.
        if (limitCount > 0) { args.putInt(ContentResolver.QUERY_ARG_LIMIT, limitCount) }
        resolver.query(collection, projections, args, null)
    } else {
        selection = "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=?)" + " AND " +
            MediaStore.Files.FileColumns.SIZE + ">?" + " AND " +
            MediaStore.Video.Media.DURATION + ">=?"
        selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
            fileMinSize.toString(),
            durationMinSize.toString()
        )
        var sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        if (limitCount > 0) { sortOrder += " LIMIT $limitCount" }
        resolver.query(collection, projections, selection, selectionArgs, sortOrder)
    }

    // A null cursor or an empty result skips the loop, and empty results are emitted.
    if (cursor?.moveToFirst() == true) {
        val pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
        val typeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
        val sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
        val durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
        val widthIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.WIDTH)
        val heightIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.HEIGHT)
        do {
            val duration = cursor.getLong(durationIndex)
            // These floors apply whatever the parameters say. Rows under 1000 duration units or
            // under 10 * 1024 = 10240 bytes are dropped even when fileMinSize is 0. Inside
            // do-while, continue jumps to the moveToNext check, so the loop still advances.
            if (duration < 1000) { continue }
            val size = cursor.getLong(sizeIndex)
            if (size < 10 * 1024) { continue }
            val mimeType = cursor.getString(typeIndex)
            // A row without a MIME type is skipped.
            if (mimeType == null || mimeType == "") { continue }
            val path = cursor.getString(pathIndex)
            if (path == null || path == "") { continue }

            val file = File(path)
            // Rows whose path is missing on disk or is not a regular file are skipped.
            if (!file.exists() || !file.isFile) { continue }
            // The key is only the folder's name, so two different folders with the same name share
            // one list.
            val folder = file.parentFile ?: continue
            val name = folder.name
            data.getOrPut(name) { mutableListOf() }
            val user = VideoItem(path, cursor.getInt(widthIndex), cursor.getInt(heightIndex), duration, size)
            data[name]?.add(user)
            list.add(user)
        } while (cursor.moveToNext())
    }
    cursor?.close()

    // Emitted once, after the whole cursor is read.
    emit(Pair(data, list))
}
