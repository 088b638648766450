/*
 * Rebuilds the video picker's directory state from a finished load. The full list goes under the
 * localized all key and the grouped lists follow it. Every group becomes an album row, and then
 * the full list is shown. A null result changes nothing and does not hide the loading indicator.
 */
package com.game.mail.models.pick.video

import app.config.AppGlobals

/**
 * 视频列表加载完成回调，结果为空时不做处理：
 * - hideLoading()
 * - 根据分组结果更新目录（AlbumAdapter）与展示“全部视频”列表（showDirectory）
 */
class VideoListLoadedHandler(private val activity: PickVideoActivity) :
    Function1<kotlin.Pair<Map<String, List<VideoItem>>, List<VideoItem>>?, Unit> {
    override fun invoke(result: kotlin.Pair<Map<String, List<VideoItem>>, List<VideoItem>>?) {
        if (result != null) {
            activity.hideLoading()
            activity.videoGroups.clear()
            val allKey = AppGlobals.language.getAllSearchStr()
            // Here second holds the full list and first the groups, which is the reverse of the
            // image handler; groups are added afterwards, so a group named like the all key
            // replaces it.
            activity.videoGroups[allKey] = result.second
            activity.videoGroups.putAll(result.first)
            // The cover is the first video's path, and it is blank for an empty group.
            val albums = activity.videoGroups.map { entry ->
                Triple(entry.key, entry.value.firstOrNull()?.path ?: "", entry.value.size)
            }
            activity.directoryAdapter.items.clear()
            activity.directoryAdapter.items.addAll(albums)
            activity.directoryAdapter.notifyDataSetChanged()
            activity.showDirectory(allKey, result.second)
        }
    }
}
