/*
 * Stores a wallet in Room and passes it between pages as a Parcelable. Password, mnemonic and
 * private key keep their stored form. The d-prefixed properties give the plain values, either set
 * in memory or decrypted when read, and are never stored. In a parcel they are carried as empty
 * strings.
 */
package com.game.mail.models.wallet.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.game.mail.models.wallet.util.WalletUtils2

/** A wallet (one address on one chain). password, mnemonic and privateKey are stored as the wallet util writes them. */
@Entity
class WalletEntity() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var walletId: Long = 0
    @ColumnInfo(name = "chain_id")
    var chainId: Long = 0
    var address: String = ""
    var name: String = ""
    var password: String = ""
    var mnemonic: String = ""
    var privateKey: String = ""
    var isCreateByLocal: Boolean = false
    var backupMnemonic: Boolean = false
    var keystorePath: String = ""
    var showBalance: Boolean = true

    /** the plain password, mnemonic and private key: set by the wallet util, else decrypted from the stored fields; not stored */
    @Ignore
    var dPassword: String = ""
        get() = field.ifEmpty { WalletUtils2.decrypt(password) }
    /**
     * While the field is empty, the getter decrypts the stored value on every read without caching
     * it; a non-empty value set in memory skips decryption.
     */
    @Ignore
    var dMnemonic: String = ""
        get() = field.ifEmpty { WalletUtils2.decrypt(mnemonic) }
    @Ignore
    var dPrivateKey: String = ""
        get() = field.ifEmpty { WalletUtils2.decrypt(privateKey) }

    /**
     * Trims, then splits on runs of whitespace: "  a  b\nc " gives [a, b, c]. An empty mnemonic
     * gives an empty list, because the lone "" that split returns is filtered out.
     */
    fun mnemonicList(): List<String> = dMnemonic.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(walletId); dest.writeLong(chainId); dest.writeString(address); dest.writeString(name)
        dest.writeString(password); dest.writeString(mnemonic); dest.writeString(privateKey)
        dest.writeInt(if (isCreateByLocal) 1 else 0); dest.writeInt(if (backupMnemonic) 1 else 0)
        dest.writeString(keystorePath); dest.writeInt(if (showBalance) 1 else 0)
        // Three empty strings take the places of the plain values, so the three reads in
        // createFromParcel stay in step.
        dest.writeString(""); dest.writeString(""); dest.writeString("")
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WalletEntity> {
        override fun createFromParcel(source: Parcel) = WalletEntity().apply {
            walletId = source.readLong(); chainId = source.readLong(); address = source.readString().orEmpty()
            name = source.readString().orEmpty(); password = source.readString().orEmpty()
            mnemonic = source.readString().orEmpty(); privateKey = source.readString().orEmpty()
            isCreateByLocal = source.readInt() != 0; backupMnemonic = source.readInt() != 0
            keystorePath = source.readString().orEmpty(); showBalance = source.readInt() != 0
            // These read the three empty strings, so each d field stays empty and its getter falls
            // back to decrypting.
            dPassword = source.readString().orEmpty(); dMnemonic = source.readString().orEmpty()
            dPrivateKey = source.readString().orEmpty()
        }

        override fun newArray(size: Int) = arrayOfNulls<WalletEntity>(size)
    }
}
