package com.game.mail.models.pick

import android.content.ContentResolver
import androidx.lifecycle.LiveDataScope
import com.game.mail.models.pick.video.VideoItem

/** The liveData block of the video picker: emits [queryAllVideo] over the given limits. */
class MediaQueryBlock(
    private val fileMinSize: Int,
    private val durationMinSize: Long,
    private val limitCount: Int,
    private val resolver: ContentResolver,
) : suspend (LiveDataScope<Pair<Map<String, List<VideoItem>>, List<VideoItem>>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Pair<Map<String, List<VideoItem>>, List<VideoItem>>>) =
        scope.queryAllVideo(fileMinSize, durationMinSize, limitCount, resolver)
}
