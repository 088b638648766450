/*
 * Stores one row per attachment file of a stored mail, pointing back to the mail by mailId, and
 * makes the row Parcelable. writeToParcel and createFromParcel must handle the eleven fields in
 * the same order and with the same types. A new field has to go in at the same position in both,
 * or every later field is read wrongly.
 */
package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An attachment of a stored mail, saved at [filePath]; the mail's sender, subject and date ride along. */
@Entity
class AttachmentEntity() : Parcelable {
    /**
     * Left at 0 on a new object, so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var attachmentId: Long = 0
    /**
     * Matches MailEntity.mailId; the attachments relation in MailDetailInfo collects rows by this
     * column.
     */
    var mailId: Long = 0
    var account: String = ""
    var fileName: String = ""
    var filePath: String = ""
    var size: Long = 0
    var partType: String = ""
    var receivedDate: Long = 0
    var sentDate: Long = 0
    var fromAddress: String = ""
    var mailSubject: String = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(attachmentId); dest.writeLong(mailId); dest.writeString(account)
        dest.writeString(fileName); dest.writeString(filePath); dest.writeLong(size)
        dest.writeString(partType); dest.writeLong(receivedDate); dest.writeLong(sentDate)
        dest.writeString(fromAddress); dest.writeString(mailSubject)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AttachmentEntity> {
        override fun createFromParcel(source: Parcel) = AttachmentEntity().apply {
            // Reads back in exactly the write order. readString may return null, which orEmpty
            // turns into "" so the non-null String fields keep their rule.
            attachmentId = source.readLong(); mailId = source.readLong(); account = source.readString().orEmpty()
            fileName = source.readString().orEmpty(); filePath = source.readString().orEmpty(); size = source.readLong()
            partType = source.readString().orEmpty(); receivedDate = source.readLong(); sentDate = source.readLong()
            fromAddress = source.readString().orEmpty(); mailSubject = source.readString().orEmpty()
        }

        override fun newArray(size: Int) = arrayOfNulls<AttachmentEntity>(size)
    }
}
