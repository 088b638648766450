/*
 * Turns a finished image scan into picker state. The full list is stored under the localized
 * all-images key, and the per-directory lists are added after it. Each entry becomes one album
 * row, and then the all-images list is shown.
 */
package com.game.mail.models.pick.image

import app.config.AppGlobals

/**
 * 图片列表加载完成回调：
 * - hideLoading()
 * - dirImages.clear()，并把全部图片放到 allSearchStr 键下、其余目录依次放入 dirImages
 * - 用 dirAdapter（AlbumAdapter）展示目录列表（Triple：name / 第一张图的路径 / 数量）
 * - showDirectory(allSearchStr, first)：展示全部图片
 */
class ImagesLoadedHandler(private val activity: PickImageActivity) :
    Function1<Pair<List<String>, Map<String, List<String>>>, Unit> {
    override fun invoke(result: Pair<List<String>, Map<String, List<String>>>) {
        activity.hideLoading()
        activity.dirImages.clear()
        val allKey = AppGlobals.language.getAllSearchStr()
        activity.dirImages[allKey] = result.first
        // putAll runs after the all-images entry is stored, so a directory whose name equals that
        // key replaces it.
        activity.dirImages.putAll(result.second)
        // Each row is (name, first path, count); an empty directory gets a blank cover path and a
        // count of 0.
        val albums = activity.dirImages.map { entry ->
            Triple(entry.key, entry.value.firstOrNull() ?: "", entry.value.size)
        }
        activity.dirAdapter.items.clear()
        activity.dirAdapter.items.addAll(albums)
        activity.dirAdapter.notifyDataSetChanged()
        PickImageActivity.showDirectory(activity, allKey, result.first)
    }
}
