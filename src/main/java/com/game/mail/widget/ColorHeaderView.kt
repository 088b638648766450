/*
 * Shows a contact avatar: a nickname label with a coloured background, plus an image view for a
 * bundled mipmap icon or a remote picture. setData picks its source in order. It starts with the
 * account entity, swapped for the current account's entity when the address matches. It uses that
 * entity's remote icon, then its stored colour, and falls back to applyHeader with the given
 * colour or mipmap name. The chosen colour and mipmap name are kept for getData.
 */
package com.game.mail.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import colors.AvatarColorHelper
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.utils.ClipboardUtils
import app.config.AppConfig
import com.bumptech.glide.request.RequestOptions
import res.ResourceUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

// 带颜色的头像
class ColorHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val iconView: ImageView
    var address = "" // 邮件地址
        private set
    private var imagePath = ""
    private var color = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.color_header_view, this)
        titleView = findViewById(R.id.colorHeaderText)
        iconView = findViewById(R.id.colorHeaderImage)
    }

    /**
     * A non-empty fastIcon wins: color is reset to 0 and the label background is left as it was.
     * Otherwise both null and 0 mean no colour was given, so ClipboardUtils.getColorByText derives
     * one from the address.
     */
    private fun applyHeader(address: String, color: Int?, fastIcon: String?) {
        if (!fastIcon.isNullOrEmpty()) {
            imagePath = fastIcon
            this.color = 0
            iconView.setImageResource(
                ResourceUtils.getResId(
                    context, fastIcon, "mipmap"
                )
            )
        } else {
            imagePath = ""
            this.color = when (color) {
                null, 0 -> {
                    ClipboardUtils.getColorByText(address)
                }

                else -> {
                    color
                }
            }
            // Clears any icon left from an earlier call.
            iconView.setImageDrawable(null)
            titleView.background =
                ClipboardUtils.createColorDrawable("#${AvatarColorHelper.toHexString(this.color)}")
        }
    }

    /**
     * Unlike applyHeader, this leaves color and the label background as they are. A null name is
     * stored as empty.
     */
    fun setImage(fastIcon: String?) {
        imagePath = fastIcon ?: ""
        if (!fastIcon.isNullOrEmpty()) {
            iconView.setImageResource(
                ResourceUtils.getResId(context, fastIcon, "mipmap")
            )
        } else {
            iconView.setImageDrawable(null)
        }
    }

    /**
     * Returns the values from the last path that set them. The remote-icon branch of setData
     * changes neither.
     */
    fun getData(): Pair<Int, String> {
        return Pair(color, imagePath)
    }

    /**
     * A null colour is stored as 0, and the background is still built from it.
     */
    fun setColor(color: Int?) {
        this@ColorHeaderView.color = color ?: 0
        titleView.background =
            ClipboardUtils.createColorDrawable("#${AvatarColorHelper.toHexString(this@ColorHeaderView.color)}")
    }

    @SuppressLint("Range")
    fun setData(
        nickName: String, address: String, @ColorInt headerColor: Int? = null, headerImage: String? = "",
        mailAccountEntity: MailAccountEntity? = null
    ) {
        titleView.text = nickName
        this@ColorHeaderView.address = address

        val currentAddr = AppConfig.currentAccountView.accountEntity.account
        var innerPda = mailAccountEntity
        // A case-insensitive match, so the current account's own entity replaces any entity passed
        // in.
        if(address.equals(currentAddr, true)){
            innerPda = AppConfig.currentAccountView.mailAccountEntity
        }

        if (innerPda != null){
            val iconUrl = innerPda.icon
            val iconColor = innerPda.iconColor
            //将真实的账号昵称填充到界面上
            if (innerPda.accountNickName.isNotEmpty()){
                titleView.text = innerPda.accountNickName
            }
            // A remote icon ends the method. Glide loads it circle-cropped, with the default
            // account image as placeholder and error image. color and imagePath keep their earlier
            // values.
            if(iconUrl.isNotEmpty()){
                val requestOptions = RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.ic_account_default)
                    .error(R.mipmap.ic_account_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this).load(iconUrl).apply(requestOptions).into(iconView)
                return
            }

            // iconColor is stored without the '#', and Color.parseColor throws
            // IllegalArgumentException if the joined string is not a valid colour.
            if(iconColor.isNotEmpty()){
                val colorStr = "#$iconColor"
                this.color = Color.parseColor(colorStr)
                imagePath = ""
                titleView.background = ClipboardUtils.createColorDrawable(colorStr)
                iconView.setImageDrawable(null)
                return
            }
        }
        // Reached when there is no entity, or it has neither an icon nor a colour.
        applyHeader(address, headerColor, headerImage)
    }

    fun setText(path: String) {
        titleView.text = path
    }

    fun setTextSize(sp: Float) {
        titleView.textSize = sp
    }
}
