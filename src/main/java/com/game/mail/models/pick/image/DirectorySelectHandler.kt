/*
 * Looks up the image list cached for a tapped directory name and shows it; an unknown name passes
 * an empty list instead of null.
 */
package com.game.mail.models.pick.image

/**
 * 目录切换点击回调，同步目录对应的图片列表
 */
class DirectorySelectHandler(private val activity: PickImageActivity) : Function1<String, Unit> {
    override fun invoke(name: String) {
        PickImageActivity.showDirectory(activity, name, activity.dirImages[name] ?: emptyList())
    }
}
