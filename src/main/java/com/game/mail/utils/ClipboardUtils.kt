package com.game.mail.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.widget.EditText
import androidx.core.content.FileProvider
import com.game.mail.App
import com.google.gson.Gson
import java.io.File
import javax.mail.Folder

/** Small helpers the screens share: clipboard, sizes, versions, files and intents. */
object ClipboardUtils {

    @JvmStatic
    fun getContext(): Context = App.context

    /** A content:// uri for [file], served by the app's FileProvider (manifest, xml/file_paths). */
    fun getFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /** Puts the text on the clipboard; false when the clipboard is not available. */
    @JvmStatic
    fun copyText(context: Context, text: String?): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        return true
    }

    /** What the terms link copies (TermsCopyClickListener): the address of the terms of service page. */
    @JvmStatic
    fun getCopyText(): String = app.config.localizedFormat(
        "https://vip.mailhost.example/termofservice.html", "https://vip.mailhost.example/termofservice_%s.html")

    @JvmStatic
    fun dp(dp: Float): Int = (dp * getContext().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Shows the password as plain text, or hides it behind the given method; the cursor stays at the end. */
    @JvmStatic
    fun setPasswordVisible(editText: EditText, visible: Boolean, hidden: TransformationMethod = PasswordTransformationMethod.getInstance()) {
        editText.transformationMethod = if (visible) null else hidden
        editText.setSelection(editText.text?.length ?: 0)
    }

    /** Allows or stops long-press copy and paste in the field. */
    @JvmStatic
    fun setPasteEnabled(editText: EditText, enabled: Boolean) {
        editText.isLongClickable = enabled
        editText.setTextIsSelectable(enabled)
    }

    /** Compares dotted versions part by part as numbers: <0 when v1 is newer (an upgrade from v2), 0 when equal, >0 when older. */
    @JvmStatic
    fun compareVersion(v1: String?, v2: String?): Int {
        val a = v1.orEmpty().split('.')
        val b = v2.orEmpty().split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return y.compareTo(x)
        }
        return 0
    }

    /** The blacklist as the JSON array that the mail loader reads back from "BLACK_LIST". */
    @JvmStatic
    fun encodeBlacklist(list: List<String>?): String = Gson().toJson(list.orEmpty())

    @JvmStatic
    fun stringify(value: Any?): String = Gson().toJson(value)

    /** Keeps letters, digits, '.', '_', '-' and '@'; anything else, path separators included, becomes '_'. */
    @JvmStatic
    fun toSafeFileName(name: String): String = name.replace(Regex("[^A-Za-z0-9._@-]"), "_")

    @JvmStatic
    fun getFileExtension(fileName: String?): String = fileName.orEmpty().substringAfterLast('.', "")

    /** The icon of a file with this extension (FileTypes). */
    @JvmStatic
    fun fileIconRes(extension: String): Int = FileTypes.iconRes(extension)

    /**
     * The page that the detail web view shows for a mail body: HTML as it is, plain text escaped with its line
     * breaks kept, scaled to the screen. [json] is the mail's send state, which is not part of the page.
     */
    @JvmStatic
    fun buildContent(content: String?, json: String?): String {
        val body = content.orEmpty()
        val html = if (Regex("<[a-zA-Z!/][^>]*>").containsMatchIn(body)) body
        else android.text.TextUtils.htmlEncode(body).replace("\n", "<br>")
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>img{max-width:100%;height:auto}body{word-wrap:break-word}</style></head><body>$html</body></html>"
    }

    @JvmStatic
    fun createColorDrawable(color: String): Drawable = ColorDrawable(Color.parseColor(color))

    /** A round text-avatar background in [color] (RRGGBB, with or without '#'). */
    @JvmStatic
    fun createGradientDrawable(color: String): GradientDrawable =
        GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(UiUtils.parseColor(color)) }

    /** The avatar colour of an address: one of AppConfig.colors, always the same for the same text. */
    @JvmStatic
    fun getColorByText(text: String): Int {
        val colors = app.config.AppConfig.colors
        return colors[Math.floorMod(text.hashCode(), colors.size)]
    }

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** The sign of a NieFanTuan phone-code request: the MD5 hex of timestamp, ticket and randStr. */
    @JvmStatic
    fun createSign(timestamp: Long, ticket: String, randStr: String): String =
        java.security.MessageDigest.getInstance("MD5").digest("$timestamp$ticket$randStr".toByteArray())
            .joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun formatDate(time: Long): String = DateFormatter.format(time, "yyyy-MM-dd")

    /** The text the share dialog hands on: the invite with the current account's address. */
    @JvmStatic
    fun shareText(): String =
        getContext().getString(com.game.mail.R.string.friend_invite_text, app.config.AppConfig.currentAccountView.accountEntity.account)

    /** A mail address as the account screens show it: trimmed, "" for none. */
    @JvmStatic
    fun formatAddress(address: String?): String = address.orEmpty().trim()

    /** The purple-to-blue gradient that the account screens paint an address with, across [width]. */
    @JvmStatic
    fun createGradientShader(width: Float, textSize: Float): android.graphics.Shader =
        android.graphics.LinearGradient(0f, 0f, width, textSize, android.graphics.Color.parseColor("#724FFF"),
            android.graphics.Color.parseColor("#2F80FF"), android.graphics.Shader.TileMode.CLAMP)

    @JvmStatic
    fun formatTime(time: Long): String = DateFormatter.format(time, "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Opens the folder in the given mode unless it is already open. */
    @JvmStatic
    fun openFolder(folder: Folder, mode: Int) {
        if (!folder.isOpen) folder.open(mode)
    }
}
