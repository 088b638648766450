/*
 * Stores a configured chain in Room and carries it between pages as a Parcelable. updateFrom
 * refreshes an existing row from the config's ChainBean. writeToParcel and createFromParcel move
 * every field and must keep the same order, because a parcel is read back by position, not by
 * name.
 */
package com.game.mail.models.wallet.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.game.mail.net.response.ChainBean

/** A chain from the wallet config: its RPC url ([urlStr]), EIP-155 id ([node]) and how the app draws it. */
@Entity
class ChainEntity() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var chainId: Long = 0
    var urlStr: String = ""
    var node: Long = 0
    var chainUrlId: Long = 0
    var name: String = ""
    var symbol: String = ""
    var sign: String = ""
    var iconNormal: String = ""
    var iconSelected: String = ""
    var bgColors: String = ""
    var bgIcon: String = ""
    var nameColor: String = ""
    var addressColor: String = ""
    var mainChain: Int = 0
    var transferHistoryUrl: String = ""
    var transferSign: String = ""
    var deleted: Boolean = false

    /** Takes the config's values for this chain (all but the row id and the deleted flag). */
    fun updateFrom(bean: ChainBean) {
        urlStr = bean.urlStr; node = bean.node; chainUrlId = bean.chainUrlId; name = bean.name; symbol = bean.symbol
        sign = bean.sign; iconNormal = bean.iconNormal; iconSelected = bean.iconSelected; bgColors = bean.bgColors
        bgIcon = bean.bgIcon; nameColor = bean.nameColor; addressColor = bean.addressColor; mainChain = bean.mainChain
        transferHistoryUrl = bean.transferHistoryUrl; transferSign = bean.transferSign
    }

    /**
     * Order is chainId, urlStr, node, chainUrlId, the nine display strings, mainChain, the two
     * transfer strings, then deleted as 1 or 0. A new field must go in at the same place in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(chainId); dest.writeString(urlStr); dest.writeLong(node); dest.writeLong(chainUrlId)
        for (s in arrayOf(name, symbol, sign, iconNormal, iconSelected, bgColors, bgIcon, nameColor, addressColor)) dest.writeString(s)
        dest.writeInt(mainChain); dest.writeString(transferHistoryUrl); dest.writeString(transferSign)
        dest.writeInt(if (deleted) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so the framework finds it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ChainEntity> {
        override fun createFromParcel(source: Parcel) = ChainEntity().apply {
            // A null string in the parcel becomes "", which keeps every field non-null.
            chainId = source.readLong(); urlStr = source.readString().orEmpty(); node = source.readLong()
            chainUrlId = source.readLong(); name = source.readString().orEmpty(); symbol = source.readString().orEmpty()
            sign = source.readString().orEmpty(); iconNormal = source.readString().orEmpty()
            iconSelected = source.readString().orEmpty(); bgColors = source.readString().orEmpty()
            bgIcon = source.readString().orEmpty(); nameColor = source.readString().orEmpty()
            addressColor = source.readString().orEmpty(); mainChain = source.readInt()
            transferHistoryUrl = source.readString().orEmpty(); transferSign = source.readString().orEmpty()
            // Any nonzero int reads back as true, matching the 1 or 0 written for deleted.
            deleted = source.readInt() != 0
        }

        override fun newArray(size: Int) = arrayOfNulls<ChainEntity>(size)
    }
}
