package glide

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The Glide options that the image views share. */
object GlideRequestOptions {
    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

    @JvmStatic
    fun avatarOptions(): RequestOptions = defaultOptions().circleCrop()
}
