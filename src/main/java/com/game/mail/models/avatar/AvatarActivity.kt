/*
 * Lets the user set an account's avatar by choosing a colour, a built-in image or a picked photo,
 * and saves the choice through AccountViewModel. initViews reads the account, nickname and
 * starting avatar from intent extras and preselects both adapters. Each click handler then clears
 * the other choices, so the latest one wins. save refuses an empty choice, hands off to
 * MultiActionClickListener when the intent asks for return data, and otherwise calls updateAvatar,
 * where an empty callback string means success. The companion builds the launching intent with the
 * same extra keys the activity reads.
 */
package com.game.mail.models.avatar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityAvatarBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.account.setting.MultiActionClickListener
import com.game.mail.models.pick.image.PickImageContract as ImagePickerContract
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.showToast
import app.config.AppConfig
import app.config.AppGlobals
import events.AccountChangeEvent
import glide.GlideRequestOptions
import mailname.splitName4Mail

/**
 * Binding views by id: a shows the rendered avatar, b the picked photo, c opens the picker and f
 * is the title bar with back and save.
 */
class AvatarActivity : BaseBindingActivity<ActivityAvatarBinding>() {

    val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Empty when the extra is missing; it is shown in g, sent to updateAvatar and returned in the
     * result intent.
     */
    val account by lazy { intent?.getStringExtra("INTENT_KEY_ACCOUNT") ?: "" }
    private val isContract by lazy { intent?.getBooleanExtra("INTENT_KEY_IS_CONTRACT", false) ?: false }
    /**
     * Both adapters are built on first use from AppConfig lists and report clicks to onImageClick
     * and onColorClick.
     */
    private val imageAdapter by lazy { ImageAdapter(AppConfig.avatars, this::onImageClick) }
    private val colorAdapter by lazy { ColorAdapter(AppConfig.colors, this::onColorClick) }

    /** Opened from the account settings for an account (INTENT_KEY_FROM_SETTING). */
    val fromSetting by lazy { intent?.getBooleanExtra("INTENT_KEY_FROM_SETTING", false) ?: false }

    /** The colour (0 for none) and built-in image ("" for none) selected. */
    val avatarSelection: Pair<Int, String> get() = (colorAdapter.selectedColor ?: 0) to (imageAdapter.selectedImage ?: "")

    /** The photo picked, if any. */
    val avatarFile: String? get() = avatarPath

    override fun getLayoutId() = R.layout.activity_avatar

    override fun initViews(savedInstanceState: Bundle?) {
        binding.f.setOnBackClickListener { finish() }
        binding.f.subTitleText?.let {
            // The save label tracks languageStr, so it follows a language change while the screen
            // is open.
            appViewModel.languageStr.observe(this) { language -> it.text = language?.saveStr }
            it.setVisibleOrGone(true)
            it.setOnClickListener { KeyboardUtils.hideKeyboard(this);save() }
        }
        binding.c.setOnClickListener { pick() }
        binding.g.text = account
        // Without a nickname extra, the name is derived from the account with splitName4Mail.
        val nickname = intent?.getStringExtra("INTENT_KEY_NICKNAME") ?: account.splitName4Mail()
        binding.i.text = nickname
        val color = intent?.getIntExtra("INTENT_KEY_AVATAR_COLOR", 0) ?: 0
        val image = intent?.getStringExtra("INTENT_KEY_AVATAR_IMAGE") ?: ""
        // With no stored colour and no image, the colour comes from ClipboardUtils.getColorByText
        // on the account; e.g. colour 0 with image "" takes that colour, while colour 0 with an
        // image set keeps 0 and shows the image.
        val selectColor = if (color == 0 && image.isEmpty()) ClipboardUtils.getColorByText(account) else color
        binding.a.setTextSize(42f)
        binding.a.setData(nickname, account, selectColor, image)
        binding.e.adapter = imageAdapter
        binding.d.adapter = colorAdapter
        colorAdapter.selectColor(selectColor)
        imageAdapter.selectImage(image)
        // When isContract is set, the picker button c and view h are hidden, leaving only built-in
        // colours and images.
        binding.c.setVisibleOrGone(!isContract)
        binding.h.setVisibleOrGone(!isContract)
    }
    private fun save() {
        val avatar = colorAdapter.selectedColor
        val image = imageAdapter.selectedImage
        // All three null means nothing was chosen, so the save is refused with a toast and no
        // request is sent.
        if (avatar == null && image == null && avatarPath == null) {
            showToast(AppGlobals.language.saveFailTipStr)
            return
        }
        // Opened for data (the prepare page), the choice goes back to the caller, which uploads it.
        if (intent.getBooleanExtra("INTENT_KEY_RETURN_DATA", false)) return MultiActionClickListener(this, 1).onClick(binding.f)
        showLoading(false)

        // A picked photo takes priority: colour and image go as null and the file path is
        // uploaded, with the adapter colour still passed as avatar.
        if (avatarPath != null) {
            accountViewModel.updateAvatar(
                account = account,
                color = null,
                image = null,
                file = avatarPath,
                avatar = avatar,
                cb = {
                    if (it.isEmpty()) {
                        // An empty callback string is success: the account goes back as the
                        // result, other screens are told through the AvatarEvent bus, and the
                        // screen closes.
                        setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_KEY_ACCOUNT", account))
                        showToast(AppGlobals.language.saveSuccessTipStr)
                        com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("AvatarEvent").post(AccountChangeEvent(account))
                        hideLoading()
                        finish()
                    } else {
                        // Any other string is the error text; the screen stays open so the user
                        // can try again.
                        showToast(it)
                        hideLoading()
                    }
                }
            )
        } else {
            // Without a photo, the selected colour and image are sent as they are; here loading is
            // hidden before the result is checked.
            accountViewModel.updateAvatar(
                account = account,
                color = colorAdapter.selectedColor,
                image = imageAdapter.selectedImage,
                avatar = avatar,
                cb = {
                    hideLoading()
                    if (it.isEmpty()) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_KEY_ACCOUNT", account))
                        showToast(AppGlobals.language.saveSuccessTipStr)
                        com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("AvatarEvent").post(AccountChangeEvent(account))
                        finish()
                    } else {
                        showToast(it)
                    }
                }
            )
        }
    }
    /**
     * Path of the picked photo; null until a photo is picked, and reset whenever a colour or
     * built-in image is clicked so save uses the adapters instead.
     */
    private var avatarPath: String? = null
    /**
     * Choosing a colour clears the image selection and any picked photo, so only the colour is
     * saved.
     */
    private fun onColorClick(color: Int) {
        applyAvatar(color = color)
        imageAdapter.selectImage("")
        avatarPath = null
    }

    /**
     * Choosing an image clears the colour selection and any picked photo, so only the image is
     * saved.
     */
    private fun onImageClick(image: String) {
        applyAvatar(image = image)
        colorAdapter.selectColor(null)
        avatarPath = null
    }

    /**
     * Defaults of 0 and "" mean no colour or no image; the rendered avatar a is shown and the
     * photo view b hidden.
     */
    private fun applyAvatar(color: Int = 0, image: String = "") {
        binding.a.setColor(color)
        binding.a.setImage(image)
        binding.a.setVisibleOrGone(true)
        binding.b.setVisibleOrGone(false)
    }

    /**
     * A null result means nothing was picked, and the current selection stays as it was.
     */
    val pickImageLauncher = registerForActivityResult(ImagePickerContract()) { data ->
        if (data != null) {
            avatarPath = data
            binding.a.setVisibleOrGone(false)
            binding.b.setVisibleOrGone(true)
            Glide.with(this@AvatarActivity)
                .load(avatarPath)
                .apply(GlideRequestOptions.avatarOptions())
                .into(binding.b)
            // Clearing both adapters leaves avatarPath as the choice save acts on.
            colorAdapter.selectColor(null)
            imageAdapter.selectImage("")
        }
    }

    private fun pick() {
        // The launch input is an intent for this screen from buildIntent, with no colour or image
        // preset.
        pickImageLauncher.launch(
            buildIntent(
                context = this@AvatarActivity,
                account = account,
                nickname = intent?.getStringExtra("INTENT_KEY_NICKNAME") ?: "",
                color = 0,
                image = ""
            )
        )
    }

    // Opens this screen for a result; returns the chosen color, image and file.
    class PickImageContract : ActivityResultContract<Intent, Triple<String, String, String>?>() {
        /**
         * Copies every extra of the input and forces INTENT_KEY_RETURN_DATA, so the opened screen
         * takes the return-data path in save.
         */
        override fun createIntent(context: Context, input: Intent): Intent {
            return Intent(context, AvatarActivity::class.java).apply {
                putExtras(input)
                putExtra("INTENT_KEY_RETURN_DATA", true)
            }
        }

        /**
         * Anything but RESULT_OK with an intent yields null; missing extras become empty strings.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Triple<String, String, String>? {
            return if (resultCode == Activity.RESULT_OK &&  intent != null) {
                Triple(
                    intent.getStringExtra("INTENT_KEY_AVATAR_COLOR") ?: "",
                    intent.getStringExtra("INTENT_KEY_AVATAR_IMAGE") ?: "",
                    intent.getStringExtra("INTENT_KEY_AVATAR_FILE") ?: ""
                )
            }else{
                null
            }
        }
    }
    /**
     * Builds the intent that opens this screen, using the extra keys initViews and save read.
     */
    companion object IntentBuilder {

        /**
         * isContract hides the picker, and returnData sends the choice back to the caller instead
         * of saving; both default to false.
         */
        fun buildIntent(
            context: Context, account: String, nickname: String, color: Int?, image: String?, isContract: Boolean = false,
            returnData: Boolean = false
        ) =
            Intent(context, AvatarActivity::class.java)
                .putExtra("INTENT_KEY_ACCOUNT", account)
                .putExtra("INTENT_KEY_NICKNAME", nickname)
                .putExtra("INTENT_KEY_AVATAR_COLOR", color)
                .putExtra("INTENT_KEY_AVATAR_IMAGE", image)
                .putExtra("INTENT_KEY_IS_CONTRACT", isContract)
                .putExtra("INTENT_KEY_RETURN_DATA", returnData)
    }

    /** Hands each value of a LiveData to [handler]. */
    class ObserverAdapter<T>(private val handler: (T) -> Unit) : androidx.lifecycle.Observer<T> {
        override fun onChanged(value: T) = handler(value)
    }
}
