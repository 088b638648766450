/*
 * Runs the video picker screen and asks for video-read permission during initViews.
 * VideoListLoadedHandler rebuilds videoGroups and the directory list, then calls showDirectory to
 * swap the grid contents. Tapping any tile ends the screen with that single video as the result.
 * The directory panel is toggled by its button and closed by back.
 */
package com.game.mail.models.pick.video

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityPickMediaBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.attachment.list.ActivityCallbackHandler
import com.game.mail.models.pick.AlbumAdapter
import com.game.mail.models.pick.PickViewModel
import com.game.mail.utils.CollectionUtils
import permission.PermissionRequest

/**
 * 视频选择页。入参 maxQuantity=可选最大数量。
 * 控件：backIcon 返回、switchAlbumButton 切目录（点击切换 rvDir 显隐）、
 * videoRecyclerView（3列网格）、rvDir（目录列表）。
 * 结果：INTENT_KEY_OUT_VIDEO_LIST。权限：READ_MEDIA_VIDEO（权限弹窗取消时 finish）。
 */
class PickVideoActivity : BaseBindingActivity<ActivityPickMediaBinding>() {

    /** 配置页面最大视频选择数量 */
    private val maxQuantity by lazy { intent?.getIntExtra("INTENT_KEY_MAX_QUANTITY", 1) ?: 1 }

    /** 当前页面加载或选择的视频列表及其目录分组 */
    private val videos = arrayListOf<VideoItem>()
    /**
     * Keyed by directory name plus the localized all-videos key; it is public and rebuilt by
     * VideoListLoadedHandler.
     */
    val videoGroups = hashMapOf<String, List<VideoItem>>()
    val pickViewModel by viewModels<PickViewModel>()

    /** 视频宫格列表适配器 */
    private val videoAdapter by lazy {
        // A tap returns a one-element list built from the tapped item and closes the page at once.
        VideoAdapter(videos) { item: VideoItem, _: Int ->
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(
                "INTENT_KEY_OUT_VIDEO_LIST",
                CollectionUtils.toArrayList(item)
            ))
            finish()
        }
    }

    /** 视频目录列表适配器 */
    val directoryAdapter by lazy {
        // Choosing an album goes through showDirectory, which also hides the panel; a name missing
        // from videoGroups shows an empty list.
        AlbumAdapter { name: String ->
            showDirectory(name, videoGroups[name].orEmpty())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pick_media
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.backIcon.setOnClickListener { finish() }
        binding.btnBack.setVisibleOrGone(false) // the image picker's back: this page goes back by backIcon
        binding.vStatusBar.fitStatusBarHeight()

        // Three-column grid.
        binding.videoRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.videoRecyclerView.adapter = videoAdapter

        binding.rvDir.adapter = directoryAdapter

        //切换目录
        binding.switchAlbumButton.setOnClickListener {
            // Toggles the panel and then reads its visibility back, so the icon matches the new
            // state: an up arrow while the list is open and the expand arrow while it is closed.
            binding.rvDir.setVisibleOrGone(!binding.rvDir.isVisible)
            if (binding.rvDir.isVisible) {
                binding.switchAlbumButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_android_svg_arrow_up, 0)
            } else {
                binding.switchAlbumButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_android_svg_expand_arrow, 0)
            }
        }

        //请求相册权限
        val request = PermissionRequest(this)
        request.addPermission(Manifest.permission.READ_MEDIA_VIDEO)
        // ActivityCallbackHandler receives the outcome; VideoPermissionDialogHandler sends this
        // same request with the same handler arguments when its dialog is confirmed.
        request.request(ActivityCallbackHandler(this, 2))
    }

    /** 展示某个目录下的视频列表 */
    fun showDirectory(name: String?, result: List<VideoItem>) {
        // Every directory switch closes the panel, replaces all grid items, labels the button with
        // the chosen name and resets the arrow to the closed state.
        binding.rvDir.setVisibleOrGone(false)
        videoAdapter.items.clear()
        videoAdapter.items.addAll(result)
        videoAdapter.notifyDataSetChanged()
        binding.switchAlbumButton.text = name
        binding.switchAlbumButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_android_svg_expand_arrow, 0)
    }

    /**
     * Back first closes an open directory panel, and it only leaves the page when the panel is
     * already hidden.
     */
    override fun onBackPressed() {
        if (binding.rvDir.isVisible) {
            binding.rvDir.setVisibleOrGone(false)
            binding.switchAlbumButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_android_svg_expand_arrow, 0)
        } else {
            super.onBackPressed()
        }
    }
}
