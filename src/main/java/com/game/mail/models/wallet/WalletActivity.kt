/*
 * Hosts the wallet screens as fragments stacked in one container, with every back-stack entry
 * named "WalletFragment". On start it opens the home page when a stored current wallet id is
 * positive, and otherwise the entrance page. A fragment lifecycle callback re-runs initView on the
 * topmost wallet fragment whenever a fragment view is destroyed, and refreshes balances when that
 * fragment is the home page. The view model sends toast messages and a loading signal that resets
 * the stack to the entrance page. The more button asks for camera permission before showing a
 * bottom sheet whose rows open further fragments.
 */
package com.game.mail.models.wallet

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityWalletBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.models.account.detail.DetailClickListener
import com.game.mail.models.mail.list.ResultCallbackListener
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.models.wallet.transfer.TransferFragment
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import com.game.mail.utils.dpToPx
import com.gyf.immersionbar.ImmersionBar
import app.config.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalletActivity : BaseBindingActivity<ActivityWalletBinding>() {

    companion object {

        private val defaultValue: Int = 0

        // 逗号分隔多个颜色时生成从左到右的渐变，否则为纯色
        fun createGradient(
            color: String,
            corner: Float
        ): GradientDrawable {
            val gradient = GradientDrawable()

            // For example, "#FF0000,#0000FF" splits into two colors and gives a left-to-right
            // gradient. "" splits into one empty item, so it falls to the else branch.
            val colorList = color.split(",")
            if (colorList.size > 1) {
                gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT

                gradient.colors = colorList.map {
                    UiUtils.parseColor(it)
                }.toIntArray()
            } else {
                // split always yields at least one item, so the isNotEmpty check is what sends an
                // empty color string to black.
                val singleColor = colorList.getOrNull(0) ?: ""
                gradient.setColor(
                    if (singleColor.isNotEmpty()) UiUtils.parseColor(singleColor)
                    else android.graphics.Color.BLACK
                )
            }

            // corner is taken in dp and converted to pixels.
            gradient.cornerRadius = corner.dpToPx()

            return gradient
        }
    }

    /**
     * This view model is scoped to the activity and supplies the toast and loading-state events
     * observed in initViews.
     */
    val walletViewModel by viewModels<WalletViewModel>()

    /**
     * The dialog is built on the first showOperationDialog call and reused. Later calls only show
     * it again when it is hidden.
     */
    var dialog: AlertDialog? = null

    /**
     * Only a granted camera permission shows the operations dialog. A denial does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                showOperationDialog()
            }
        }

    /** The scan row's camera permission: granted opens WalletScanFragment (ResultCallbackListener's else-branch). */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallbackListener(this, 9)::onActivityResult)

    val callbackLazy = lazy { WalletIconUpdater(this) }

    val adapterLazy = lazy { ShowToggleIconBinder(this) }

    val sectionLazy = lazy { HideToggleIconBinder(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Sizes the placeholder view to the status bar height, because ImmersionBar lets content
        // draw under the status bar.
        binding.vStatusBar.fitStatusBarHeight()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivMore.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
        binding.ivInfo.setOnClickListener {
        }
        // Passing false registers for direct children of supportFragmentManager only, not for
        // nested fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                    // After a pop, the last wallet fragment in the list is the page now visible,
                    // so it is the one re-initialized. The tag check matches the tag passed to
                    // showFragment.
                    val view =
                        fm.fragments.findLast { it is WalletBaseFragment<*> } as? WalletBaseFragment<*>

                    view?.let {
                        it.initView()
                        if (it.tag == "WalletHomeFragment") {
                            walletViewModel.refreshBalances()
                        }
                    }

                    // A keyboard left open by the page just removed is closed.
                    if (KeyboardUtils.getKeyboardHeight(window) > 0) {
                        KeyboardUtils.hideKeyboard(window)
                    }
                }

                // Resumed fragments are re-initialized as well, so a page refreshes both when
                // first shown and when uncovered.
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    val view = f as? WalletBaseFragment<*>
                    view?.initView()
                }

            }, false
        )

        // The default of -1 means no stored wallet. For example, an id of 3 opens the home page,
        // while a missing id or 0 opens the entrance page.
        val fragment = if (PrefsHelper.AccountStorage.getLong(
                "CURRENT_WALLET_ADDRESS",
                -1
            ) > 0
        ) {
            WalletHomeFragment() to "WalletHomeFragment"
        } else {
            WalletEntranceFragment() to "WalletEntranceFragment"
        }
        // The first page goes through showFragment too, so it sits on the back stack like every
        // later page.
        showFragment(fragment.first, fragment.second)

        // Values that are not strings, and empty strings, show no toast.
        walletViewModel.toastMessage.observe(
            this,
            Observer {
                (it as? String ?: "").takeIf { value ->
                    value.isNotEmpty()
                }?.let { value ->
                    UiUtils.showToast(value)
                }
            })

        // 为 true 时清空钱包页面栈并回到入口页
        walletViewModel.loadingState.observe(this, Observer {
            // Null or false values do nothing.
            if (it != null && it == true) {
                // Every entry shares the name "WalletFragment", so the inclusive pop clears the
                // whole wallet stack before the entrance page is added fresh.
                supportFragmentManager.popBackStack(
                    "WalletFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // This uses a fade instead of the slide animations, but it is still named
                // "WalletFragment" so the next reset removes it too.
                supportFragmentManager
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(R.id.fsContainer, WalletEntranceFragment(), "WalletEntranceFragment")
                    .addToBackStack("WalletFragment")
                    .commit()
            }
        })

        // The two launches are independent and may run in either order or at the same time.
        walletViewModel.viewModelScope.launch(Dispatchers.IO) {
            walletViewModel.deleteAbandonedFile()
        }

        walletViewModel.viewModelScope.launch(Dispatchers.IO) {
            walletViewModel.getWalletConfig()
        }
    }

    /**
     * Fragments are added, not replaced, so earlier pages stay underneath, and back pops one page
     * at a time.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        KeyboardUtils.hideKeyboard(window)
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
            .add(R.id.fsContainer, fragment, tag)
            .addToBackStack("WalletFragment")
            .commit()
    }

    fun showOperationDialog() {
        if (null == dialog) {
            dialog = AlertDialog.Builder(this).setView(R.layout.alert_dialog_wallet_more_operations)
                .create()
            dialog?.let { dialog ->
                val window = dialog.window
                val attrs = window?.attributes
                attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
                attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
                attrs?.gravity = Gravity.BOTTOM
                window?.setWindowAnimations(R.style.animateDialog)
                window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
                window?.decorView?.setPadding(0, 0, 0, 0)
                // The attributes are assigned back so the window applies the full width and bottom
                // gravity.
                window?.attributes = attrs
                // show comes before the findViewById calls because the dialog's content view is
                // only inflated once it is shown, and earlier lookups would return null.
                dialog.show()

                dialog.findViewById<TextView?>(R.id.waMoreOperationsTv)
                    ?.text = AppGlobals.language.getWalletMoreOperationsStr()
                dialog.findViewById<View?>(R.id.waCloseIv)?.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.findViewById<TextView?>(R.id.waInputTv)
                    ?.text = AppGlobals.language.getWalletInputStr()
                dialog.findViewById<View?>(R.id.waInputLayout)?.setOnClickListener {
                    dialog.dismiss()

                    // 收款
                    showFragment(WalletCollectionFragment(), "WalletCollectionFragment")
                }

                dialog.findViewById<TextView?>(R.id.waOutputTv)
                    ?.text = AppGlobals.language.getWalletOutputStr()
                dialog.findViewById<View?>(R.id.waOutputLayout)?.setOnClickListener {
                    dialog.dismiss()

                    // 转账
                    showFragment(TransferFragment(), "WalletTransferFragment")
                }

                dialog.findViewById<TextView?>(R.id.waTransactionRecordsTv)
                    ?.text = AppGlobals.language.getWalletTransactionRecordsStr()
                dialog.findViewById<View?>(R.id.waTransactionRecordsLayout)?.setOnClickListener {
                    dialog.dismiss()

                    // 交易记录
                    showFragment(
                        TransactionRecordsFragment(),
                        "TransactionRecordsFragment"
                    )
                }

                dialog.findViewById<TextView?>(R.id.waScanTv)
                    ?.text = AppGlobals.language.getWalletScanStr()
                // The scan row passes the same number 9 that cameraPermissionLauncher gives its
                // ResultCallbackListener.
                dialog.findViewById<View?>(R.id.waScanTv)?.setOnClickListener(DetailClickListener(9, this))
                dialog.findViewById<View?>(R.id.waCloseTv)?.apply {
                    (this as TextView).text = AppGlobals.language.getCancelStr()
                    setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        } else if (false == dialog?.isShowing) {
            dialog?.show()
        }
    }

    override fun onBackPressed() {
        // The super call pops one back-stack entry first. The loop then keeps the activity open
        // while any wallet fragment remains. Popping the only page leaves none, so the activity
        // finishes.
        super.onBackPressed()

        for (fragment in supportFragmentManager.fragments) {
            if (fragment is WalletBaseFragment<*>)
                return
        }
        finish()
    }

}
