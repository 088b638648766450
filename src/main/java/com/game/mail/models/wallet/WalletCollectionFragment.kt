/*
 * Shows the receiving card for the current wallet, with its address, a transfer tip, the account
 * avatar and a QR code, and lets the user copy the address or save or share a picture of the card.
 * The QR bitmap and the saved-image URI arrive as LiveData from walletViewModel and are handled by
 * the inner updater classes. Saving first renders vPic into a bitmap. Below Android 10 it then
 * asks for write-storage permission through StoragePermissionCallback, which calls back into
 * saveBitmap. ShareOrSaveResultHandler then either opens a share chooser or shows a toast.
 */
package com.game.mail.models.wallet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletCollectionBinding
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.extension.setVisibleOrInvisible
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import app.config.AppConfig
import app.config.AppGlobals
import permission.PermissionRequest

class WalletCollectionFragment : WalletBaseFragment<FragmentWalletCollectionBinding>() {

    override fun getLayoutId() = R.layout.fragment_wallet_collection

    override fun initView() {

        applyActivityTheme(
            title = AppGlobals.language.getWalletInputStr(),
            color = Color.parseColor("#FF6941FF"),
            lightStyle = false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The QR size comes from the image view's width, which is only known after layout, so the
        // request is posted to run once the view has been measured.
        binding.ivQrCode.post(Runnable {
            walletViewModel.generateWalletQr(binding.ivQrCode.width).observe(
                viewLifecycleOwner,
                Observer(WalletQrBitmapUpdater())
            )
        })

        binding.tvCopy.setOnClickListener(DispatchingClickListener(this, 11))
        binding.tvSave.setOnClickListener(ViewClickDispatcher(this, 12))

        // Current wallet info
        walletViewModel.currentWallet.observe(viewLifecycleOwner) { walletView ->
            walletView?.let {
                val address = walletView.walletEntity.address
                binding.tvAddress.text = address
                binding.tvPicAddress.text = address
                binding.tvTip.text =
                    String.format(
                        AppGlobals.language.getWalletInputTipStr(),
                        walletView.chainEntity.transferSign
                    )
            }
        }

        val accountView = AppConfig.currentAccountView

        // With no mail account, the avatar and nickname are left untouched. An empty icon URL
        // switches to a text avatar on a gradient of the account's colour instead of loading an
        // image.
        accountView.mailAccountEntity?.let { account ->
            if (account.icon.isEmpty()) {
                binding.ivAvatar.setVisibleOrGone(false)
                binding.tvAvatar.setVisibleOrGone(true)
                binding.tvAvatar.text = account.accountNickName
                binding.tvAvatar.background = ClipboardUtils.createGradientDrawable(account.iconColor)
            } else {
                binding.ivAvatar.setVisibleOrGone(true)
                binding.tvAvatar.setVisibleOrGone(false)
                Glide.with(requireContext())
                    .load(account.icon)
                    .apply(
                        com.bumptech.glide.request.RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.icon_avatar_default)
                            .error(R.drawable.icon_avatar_default)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    )
                    .into(binding.ivAvatar)
            }

            binding.tvNickname.text = account.accountNickName

        }
    }

    inner class WalletQrBitmapUpdater : (Bitmap?) -> Unit {
        override fun invoke(p1: Bitmap?) {
            binding.ivQrCode.setImageBitmap(p1)
            binding.ivQrCodePic.setImageBitmap(p1)
        }
    }

    inner class ShareOrSaveResultHandler(private val share: Boolean) : (Uri?) -> Unit {
        override fun invoke(p1: Uri?) {
            // A null URI means the save failed, and the failure toast is shown whether the user
            // asked to share or to save.
            if (p1 != null) {
                if (share) {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/jpeg"
                        putExtra(Intent.EXTRA_STREAM, p1)
                    }
                    startActivity(Intent.createChooser(intent, ""))
                } else {
                    UiUtils.showToast(AppGlobals.language.getSaveSuccessTipStr())
                }
            } else {
                UiUtils.showToast(AppGlobals.language.getSaveFailTipStr())
            }
        }

    }

    fun captureWalletPicture(share: Boolean) {
        // The bitmap takes vPic's current size, so vPic must already be laid out with nonzero
        // width and height, or createBitmap throws.
        val bitmap =
            Bitmap.createBitmap(binding.vPic.width, binding.vPic.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).let {
            binding.vPic.layout(0, 0, binding.vPic.width, binding.vPic.height)
            binding.vPic.draw(it)
        }
        // vPic is hidden once drawn, whether or not the later save succeeds.
        binding.vPic.setVisibleOrInvisible(false)
        // From Android 10 (Q) onward the save goes ahead without a permission request. Earlier
        // versions need WRITE_EXTERNAL_STORAGE granted first, and a partial grant or a denial
        // means no save.
        val id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        if (id) {
            saveBitmap(bitmap, share)
        } else {
            PermissionRequest(requireContext()).apply {
                addPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                request(StoragePermissionCallback(this@WalletCollectionFragment, bitmap, share))
            }
        }
    }

    fun saveBitmap(bitmap: Bitmap, share: Boolean) {
        walletViewModel.saveImageFromBitmap(bitmap)
            .observe(viewLifecycleOwner, Observer(ShareOrSaveResultHandler(share)))
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
