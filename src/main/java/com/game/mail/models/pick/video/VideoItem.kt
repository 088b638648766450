package com.game.mail.models.pick.video

import android.os.Parcel
import android.os.Parcelable

/** A video of the device's MediaStore, as the video picker lists it and hands it back (INTENT_KEY_OUT_VIDEO_LIST). */
data class VideoItem(val path: String, val width: Int, val height: Int, val duration: Long, val size: Long) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeLong(duration)
        dest.writeLong(size)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(source: Parcel) =
            VideoItem(source.readString().orEmpty(), source.readInt(), source.readInt(), source.readLong(), source.readLong())

        override fun newArray(size: Int) = arrayOfNulls<VideoItem>(size)
    }
}
