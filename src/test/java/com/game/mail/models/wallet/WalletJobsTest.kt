/*
 * Drives the wallet screens end to end under Robolectric against a local chain node and the
 * backend's wallet config. Before each test, start() brings up a ChainServer and the backend, with
 * system properties pointing the backend at the node. Each test then seeds state (keystore files,
 * a wallet made through WalletViewModel, or a pref), launches WalletActivity, and taps through
 * fragments and dialogs. It checks the DAO, the node's balances over JSON-RPC, toasts, the
 * clipboard or started intents. UI work finishes asynchronously, so the companion helpers wait
 * instead of assuming: until() pumps the main looper and its delayed tasks for up to 10 s,
 * shown(), latestDialog() and awaitDialogView() build on it, and settle() adds a fixed extra pump
 * where a late load could overwrite a change.
 */
package com.game.mail.models.wallet

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import com.game.mail.models.pick.image.PickImageActivity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import android.os.Environment
import app.config.resetFileProviderPaths
import com.game.mail.models.pick.PickerJobsTest
import java.io.ByteArrayOutputStream
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppGlobals
import backend.BackendServer
import chain.ChainServer
import com.game.mail.R
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.export.ExportFragment
import com.game.mail.models.wallet.export.KeystoreExportFragment
import com.game.mail.models.wallet.home.WalletHomeAdapter
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.models.wallet.mnemonics.MnemonicBackupFragment
import com.game.mail.models.wallet.mnemonics.MnemonicVerifyFragment
import com.game.mail.models.wallet.mnemonics.OriginalWordAdapter
import com.game.mail.models.wallet.token.WalletTokenDetailFragment
import com.game.mail.models.wallet.transfer.TransferFragment
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.mail.models.web.WebActivity
import com.game.mail.utils.PrefsHelper
import com.game.mail.viewmodel.LanguageViewModelTest
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.await
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import com.game.mail.models.wallet.browser.BrowserHistoryAdapter
import com.game.mail.models.wallet.assets.WalletAssetsFragment
import com.game.mail.models.wallet.assets.WalletContractAdapter
import com.game.mail.models.wallet.coin.WalletAddCoinFragment
import com.game.mail.models.wallet.coin.WalletCoinAdapter
import com.game.mail.models.wallet.browser.BrowserSearchFragment
import com.game.mail.models.wallet.browser.WalletJsBridge
import com.game.mail.models.wallet.browser.WalletWeb3BrowserFragment
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import android.os.Looper
import java.time.Duration
import org.web3j.crypto.Credentials
import org.web3j.crypto.WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import java.io.File
import java.math.BigInteger

/** The wallet's jobs from the launcher's WalletActivity, against the backend's wallet config and the node stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    /**
     * JUnit builds a fresh test instance per test method, so each test gets its own backend;
     * stop() shuts it down.
     */
    private val server = BackendServer()
    private lateinit var node: ChainServer
    private lateinit var rpc: String

    @Before
    fun start() {
        // Chain id 1337 reappears later as the synced chain's node value and as chainId in the
        // injected provider script. The token spec matches backend.tokens below. The balance spec
        // is what the home test expects to read as "2 ETH" and "100 TKN" for ME.
        node = ChainServer(1337, BigInteger.valueOf(1_000_000_000), "$TOKEN:TKN:18:Token", "$ME=2,$ME=100@$TOKEN")
        // The URL returned by start is kept in rpc; the sync test checks that the LOCAL chain's
        // urlStr equals it, and tests query the node through it directly.
        rpc = node.start(0)
        // The properties are set before startBackend, so the backend's wallet config is built with
        // this node and token.
        System.setProperty("backend.rpc", rpc)
        System.setProperty("backend.tokens", "$TOKEN:TKN:18:Token")
        LanguageViewModelTest.startBackend(server)
    }

    @After
    fun stop() {
        // Clearing the properties after each test keeps one test's node URL from leaking into the
        // next test's backend.
        server.stop()
        node.stop()
        System.clearProperty("backend.rpc")
        System.clearProperty("backend.tokens")
    }

    @Test
    fun openingTheWalletSyncsTheConfigAndDropsOrphanKeystores() {
        // The orphan file is written into the same directory the wallet code reads keystores from.
        val dir = WalletUtils2().keystoreDir.value
        val orphan = File(dir, "orphan.json").apply { writeText("{}") }
        val kept = File(dir, "kept.json").apply { writeText("{}") }
        // Only kept.json is referenced by a wallet row, so the sync should delete orphan.json and
        // leave kept.json alone.
        WalletViewModel().walletDao.insertWallet(WalletEntity().apply { address = "0xabc"; keystorePath = kept.absolutePath })

        val activity = launch()
        val dao = activity.walletViewModel.walletDao
        // Both conditions are awaited so that the asserts below read a finished sync and not a
        // partial one.
        until { !orphan.exists() && dao.getRecommendedBrowserHistories(true).isNotEmpty() } // the sync's last step
        val chain = dao.getChainBySign("LOCAL")!!
        assertEquals(rpc, chain.urlStr)
        assertEquals(1337L, chain.node)
        // Sorting keeps the check independent of the order in which the DAO returns contracts.
        assertEquals(listOf("ETH", "TKN"), dao.getWalletContractsByChain(chain.chainId, false).map { it.symbol }.sorted())
        assertEquals(listOf("Local DApp"), dao.getRecommendedBrowserHistories(true).map { it.name })
        assertFalse(orphan.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun theTermsLinkOpensTheTermsPage() {
        val activity = launch()
        val entrance = activity.shown<WalletEntranceFragment>()
        // The entrance text carries a ClickableSpan; the test calls its onClick directly with the
        // view instead of simulating a touch.
        val text = entrance.binding.c.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(entrance.binding.c)
        // nextStartedActivity takes the intent off the shadow's queue, so a later call would see
        // the next one.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra(WebActivity.INTENT_KEY_URL)!!.endsWith("termofservice.html"))
    }

    @Test
    fun createAWalletFromTheEntrance() {
        // synced() waits for the sync and the loadingState redraw, so the entrance clicked here is
        // the final one.
        val activity = synced()
        activity.shown<WalletEntranceFragment>().binding.b.performClick()
        activity.shown<WalletCreateTipFragment>().binding.btnNext.performClick()
        val form = activity.shown<WalletCreateFragment>()
        form.binding.etWalletName.setText("mine")
        form.binding.etPassword.setText(PASSWORD)
        // The confirm field deliberately differs first, so the mismatch toast is checked before a
        // successful create.
        form.binding.etConfirmPassword.setText("password2")
        form.binding.d.performClick()
        assertToast(AppGlobals.language.twoPasswordDifferentStr)

        form.binding.etConfirmPassword.setText(PASSWORD)
        form.binding.d.performClick()
        until { activity.walletViewModel.walletDao.getAllWalletViews().isNotEmpty() }
        // The latest toast is the assertion message, so a refused create shows why in the failure.
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, activity.walletViewModel.walletDao.getAllWalletViews().size)
        activity.shown<WalletHomeFragment>()
        // fetchWalletView is a suspend call, hence runBlocking; the !! fails the test if no
        // current wallet came back.
        val wallet = runBlocking { activity.walletViewModel.fetchWalletView() }!!.walletEntity
        assertEquals("mine", wallet.name)
        assertEquals(12, wallet.mnemonicList().size)
        assertTrue(wallet.isCreateByLocal)
        // dPassword is compared with the plain typed password.
        assertEquals(PASSWORD, wallet.dPassword)
    }

    @Test
    fun theHomeBackupPromptShowsTheWordsAndVerifyingThemMarksTheBackup() {
        val vm = WalletViewModel()
        // The wallet is made through the view model and not the UI: config first, then create at
        // index 0, so it exists unbacked-up before the activity starts.
        runBlocking { vm.getWalletConfig(); vm.createWalletCoroutine("mine", PASSWORD, 0) }
        val created = await(vm.createdWallet)
        // addWalletFlow persists the created wallet; its result must be true or the launch below
        // would open the entrance.
        assertTrue(await(vm.addWalletFlow(created)))
        val words = created.mnemonicList()

        val activity = launch()
        val home = activity.shown<WalletHomeFragment>()
        // The tip must be visible and the current wallet loaded, or the dialog below would act on
        // no wallet.
        until { home.binding.tvGameChainTip.visibility == View.VISIBLE && activity.walletViewModel.currentWallet.value != null }
        home.binding.tvGameChainTip.performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val backup = activity.shown<MnemonicBackupFragment>()
        // Each row is laid out through row() before reading, and the twelve shown words must equal
        // the mnemonic in order.
        assertEquals(words, (0 until 12).map { backup.binding.rvMnemonics.row(it).findViewById<TextView>(R.id.tvWord).text.toString() })
        backup.binding.btnConfirm.performClick()

        val verify = activity.shown<MnemonicVerifyFragment>()
        // Confirming with no words picked should be refused with the mnemonic tip toast.
        verify.binding.btnConfirm.performClick()
        assertToast(AppGlobals.language.mnemonicsTipStr)
        val original = verify.binding.rvOriginal
        // Words are tapped in mnemonic order, each at the position the original-word adapter holds
        // it.
        for (word in words) original.row((original.adapter as OriginalWordAdapter).words.indexOf(word)).performClick()
        verify.binding.btnConfirm.performClick()
        val dao = activity.walletViewModel.walletDao
        until { dao.getAllWalletViews().all { it.walletEntity.backupMnemonic } }
        assertTrue(dao.getAllWalletViews().single().walletEntity.backupMnemonic)

        // the new home's asset pages replace the old home's, counted in every manager
        until { activity.shown<WalletHomeFragment>() !== home }
        settle()
        // all() walks child managers too, so a leftover asset page from the replaced home would
        // make the count 2.
        assertEquals(1, activity.supportFragmentManager.all().count { it is WalletFragment })
    }

    @Test
    fun importAWalletByPrivateKeyFromTheEntrance() {
        val activity = synced()
        activity.shown<WalletEntranceFragment>().binding.a.performClick()
        activity.shown<ImportWalletFragment>().binding.c.performClick()
        val form = activity.shown<WalletImportFragment>()
        form.binding.a.setText(KEY)
        form.binding.etWalletName.setText("imported")
        // Matching but too short passwords should be refused with the eight-character minimum
        // toast.
        form.binding.etPassword.setText("short")
        form.binding.etRePassword.setText("short")
        form.binding.e.performClick()
        assertToast(AppGlobals.language.walletPasswordMinimumEightDigitsStr)

        form.binding.etPassword.setText(PASSWORD)
        form.binding.etRePassword.setText(PASSWORD)
        form.binding.e.performClick()
        activity.shown<WalletHomeFragment>()
        val wallet = runBlocking { activity.walletViewModel.fetchWalletView() }!!.walletEntity
        // ME comes from Credentials.create(KEY), so the imported address must match the key's own
        // address.
        assertEquals(ME, wallet.address)
        assertEquals("imported", wallet.name)
        // An imported wallet is not marked as created locally, unlike the one made by the create
        // form.
        assertFalse(wallet.isCreateByLocal)
    }

    @Test
    fun homeListsTheNodeBalancesAndATokenOpensItsDetail() {
        importedWallet()
        val activity = launch()
        val list = activity.shown<WalletFragment>().binding.recyclerView
        // Reads each row's tvCoinCount; an absent adapter counts as zero rows, which keeps until()
        // polling.
        fun rows() = (0 until (list.adapter?.itemCount ?: 0)).map { list.row(it).findViewById<TextView>(R.id.tvCoinCount).text.toString() }
        // Order matters: native ETH first, then the configured token, matching the balances set on
        // the node.
        until { rows() == listOf("2 ETH", "100 TKN") }
        assertEquals(listOf("2 ETH", "100 TKN"), rows())

        // Row 1 is TKN, per the order just asserted, so the detail opened is the token's.
        list.row(1).performClick()
        val detail = activity.shown<WalletTokenDetailFragment>()
        until { detail.binding.tvBalance.text.isNotEmpty() }
        assertEquals("TKN", detail.binding.tvSymbol.text.toString())
        assertEquals("100", detail.binding.tvBalance.text.toString())
        detail.binding.btnTransfer.performClick()
        val transfer = activity.shown<TransferFragment>()
        until { transfer.binding.tvGasPrice.text.isNotEmpty() }
        assertEquals("TKN", transfer.binding.tvSymbol.text.toString())
        // a token send shows in recent transfers in the token's units
        PrefsHelper.putBoolean("WALLET_TRANSFER_SAFE_TIP_SHOW", false)
        transfer.binding.etAddress.setText(TO)
        transfer.binding.etAmount.setText("2.5")
        transfer.binding.btnTransfer.performClick()
        awaitDialogView<View>(R.id.tv_confirm_payment).performClick()
        enterPassword(PASSWORD)
        // onlyRecentTransfer opens the home's list and expects exactly one entry, shown in token
        // units.
        assertEquals("2.5 TKN", activity.shown<WalletHomeFragment>().onlyRecentTransfer())
    }

    @Test
    fun theCardsEyeHidesTheBalanceAndAfterAReopenShowsItAgain() {
        importedWallet()
        // Waits for a first pager page and a loaded wallet, then settles, so a late load cannot
        // re-render the card after the tap.
        fun card(activity: WalletActivity): View = activity.shown<WalletHomeFragment>().binding.walletPager.let { pager ->
            until { pager.childCount > 0 && activity.walletViewModel.currentWallet.value != null }
            settle()
            pager.getChildAt(0)
        }
        val first = launch()
        card(first).findViewById<View>(R.id.ivEye).performClick()
        // The card is re-fetched after the tap, and its balance should now be masked.
        assertEquals("****", card(first).findViewById<TextView>(R.id.tvBalance).text.toString())
        // The hidden state must reach the database before the relaunch, since the second activity
        // reads it from there.
        until { first.walletViewModel.walletDao.getAllWalletViews().all { !it.walletEntity.showBalance } }
        // A second activity launched on the same database should come up with the balance still
        // masked.
        val reopened = card(launch())
        assertEquals("****", reopened.findViewById<TextView>(R.id.tvBalance).text.toString())
        reopened.findViewById<View>(R.id.ivEye).performClick()
        // Tapping the eye again should show the balance with a leading dollar sign.
        assertTrue(reopened.findViewById<TextView>(R.id.tvBalance).text.startsWith("$"))
    }

    @Test
    fun thePickerSwitchesTheCurrentWallet() {
        // Two wallets: "main" from the mnemonic, then "second" from KEY; after launch the current
        // one is ME, the key-imported wallet.
        val vm = importedWallet(VECTOR, ImportType.Mnemonics)
        assertTrue(await(vm.importWallet(ImportType.PrivateKey, "second", PASSWORD, KEY, 0)))
        val activity = launch()
        val list = activity.shown<WalletFragment>().binding.recyclerView
        // The picker is opened only once both contracts are listed and ETH's balance has loaded,
        // followed by a settle.
        until { list.adapter?.itemCount == 2 && list.row(0).findViewById<TextView>(R.id.tvCoinCount).text.toString() == "2 ETH" }
        settle()
        assertEquals(ME, activity.walletViewModel.currentWallet.value!!.walletEntity.address)
        activity.binding.ivMore.performClick()
        val wallets = awaitDialogView<RecyclerView>(R.id.rv_chain_wallets)
        until { wallets.adapter!!.itemCount == 2 }
        // The other wallet's row is found by address, with no assumption about the adapter's
        // order.
        val other = (wallets.adapter as WalletHomeAdapter).items.indexOfFirst { it.walletEntity.address == VECTOR_ADDRESS }
        wallets.row(other).performClick()
        until { activity.walletViewModel.currentWallet.value?.walletEntity?.address == VECTOR_ADDRESS }
        settle()
        assertEquals(VECTOR_ADDRESS, activity.walletViewModel.currentWallet.value!!.walletEntity.address)
    }

    @Test
    fun theTokenManagerHidesATokenForGood() {
        importedWallet()
        val activity = launch()
        until { activity.walletViewModel.currentWallet.value != null }
        activity.shown<WalletHomeFragment>().binding.entryButton.performClick()
        val add = activity.shown<WalletAddCoinFragment>()
        add.binding.btnManage.performClick()
        val manager = activity.shown<WalletAssetsFragment>().binding.recyclerView
        fun managed() = (manager.adapter as? WalletContractAdapter)?.contracts?.map { it.contractEntity.symbol }
        until { managed() == listOf("ETH", "TKN") }
        // Row 1 is TKN per the list just awaited; its remove icon hides it from the manager.
        manager.row(1).findViewById<View>(R.id.ivRemove).performClick()
        until { managed() == listOf("ETH") }
        assertEquals(listOf("ETH"), managed())
        // back on the add-token page the token is unticked
        activity.onBackPressedDispatcher.onBackPressed()
        fun ticked() = (add.binding.recyclerView.adapter as WalletCoinAdapter).items.filter { it.checked }.map { it.value.symbol }
        until { ticked() == listOf("ETH") }
        assertEquals(listOf("ETH"), ticked())

        // A fresh activity should list only one contract, showing the hidden token stays hidden
        // across launches.
        val list = launch().shown<WalletFragment>().binding.recyclerView
        until { list.adapter?.itemCount == 1 }
        settle()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun sendGoesThroughConfirmAndPasswordToTheNodeAndShowsInRecentTransfers() {
        importedWallet()
        PrefsHelper.putBoolean("WALLET_TRANSFER_SAFE_TIP_SHOW", false)
        val activity = launch()
        val home = activity.shown<WalletHomeFragment>()
        // the transfer page keeps the balance it opens with: wait for the node's
        until { activity.walletViewModel.currentWallet.value?.contractView?.any { it.contractBalanceEntity.tokenBalance.toBigDecimalOrNull()?.signum() == 1 } == true }
        home.binding.dialogButton.performClick()
        latestDialog().findViewById<View>(R.id.ll_transfer)!!.performClick()
        val transfer = activity.shown<TransferFragment>()
        until { transfer.binding.tvGasPrice.text.isNotEmpty() }
        assertEquals("ETH", transfer.binding.tvSymbol.text.toString())
        // "All" with no fee shown yet, as before the estimate arrives, puts in the whole balance
        val fee = transfer.binding.tvGasPrice.text
        // The shown fee is cleared around the All tap to cover the state before the estimate; the
        // fee text is restored afterwards for the validation below.
        transfer.binding.tvGasPrice.text = ""
        transfer.binding.tvAll.performClick()
        // With no fee text, All fills in the full 2 ETH balance.
        assertEquals("2", transfer.binding.etAmount.text.toString())
        transfer.binding.tvGasPrice.text = fee
        // the address is checked as typed: a contract's address is flagged
        transfer.binding.etAddress.setText(TOKEN)
        // TOKEN is a contract on the node, so typing it should show the address error.
        until { transfer.binding.tvToAddressError.visibility == View.VISIBLE }
        transfer.binding.etAddress.setText(TO)
        until { transfer.binding.tvToAddressError.visibility != View.VISIBLE }
        assertEquals(View.GONE, transfer.binding.tvToAddressError.visibility)
        // 3 exceeds the 2 ETH balance, so the send should stop at the insufficient-balance toast.
        transfer.binding.etAmount.setText("3")
        transfer.binding.btnTransfer.performClick()
        assertToast(AppGlobals.language.insufficientWalletBalanceStr)

        transfer.binding.etAmount.setText("0.5")
        transfer.binding.btnTransfer.performClick()
        awaitDialogView<View>(R.id.tv_confirm_payment).performClick()
        // A wrong password is refused with a toast; the next enterPassword types into whichever
        // password dialog is showing then.
        enterPassword("wrong-pass")
        assertToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
        enterPassword(PASSWORD)
        val web3 = Web3j.build(HttpService(rpc))
        // The receiving address's balance is read straight from the node, not from the app.
        fun received() = web3.ethGetBalance(TO, DefaultBlockParameterName.LATEST).send().balance
        until { received() > BigInteger.ZERO }
        // 0.5 ETH at 18 decimals is 0.5 × 10^18 = 500_000_000_000_000_000 wei.
        assertEquals(BigInteger.valueOf(500_000_000_000_000_000), received())

        assertEquals("0.5 ETH", home.onlyRecentTransfer())
    }

    @Test
    fun receiveShowsTheAddressAsQrAndCopiesIt() {
        importedWallet()
        val activity = launch()
        openDetail(activity)
        activity.binding.ivMore.performClick()
        // This row of the detail's sheet opens the receive page.
        latestDialog().findViewById<View>(R.id.waInputLayout)!!.performClick()
        val receive = activity.shown<WalletCollectionFragment>()
        until { receive.binding.ivQrCode.drawable != null }
        val qr = (receive.binding.ivQrCode.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // Decoding the shown QR bitmap must give back exactly one code holding the wallet's
        // address.
        assertEquals(ME, ScanUtil.decode(qr).single().originalValue)
        assertEquals(ME, receive.binding.tvAddress.text.toString())

        receive.binding.tvCopy.performClick()
        assertToast(AppGlobals.language.copySuccessStr)
        assertEquals(ME, clipboard())

        // save puts the picture into the gallery's Pictures/Wallet; share sends the next one through a chooser
        val media = shadowOf(RuntimeEnvironment.getApplication().contentResolver).apply { setNextDatabaseIdForInserts(0) }
        val pictures = (1..2).map { Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$it") }
            .associateWith { ByteArrayOutputStream().also { out -> media.registerOutputStream(it, out) } }
        receive.binding.tvSave.performClick()
        latestDialog().findViewById<View>(R.id.saveTxt)!!.performClick()
        assertToast(AppGlobals.language.saveSuccessTipStr)
        // The last insert's RELATIVE_PATH shows where the saved picture went.
        assertEquals("Pictures/Wallet", media.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        receive.binding.tvSave.performClick()
        latestDialog().findViewById<View>(R.id.shareTxt)!!.performClick()
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The share sends the second inserted picture, the /2 URI.
        assertEquals(pictures.keys.last(), send.getParcelableExtra(Intent.EXTRA_STREAM))
        // Both pictures must have had bytes written to their streams.
        assertTrue(pictures.values.all { it.size() > 0 })
    }

    @Test
    fun scanningAnAddressOpensTheTransferToIt() {
        importedWallet()
        val activity = launch()
        // Camera permission is granted before the scan page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openDetail(activity)
        activity.binding.ivMore.performClick()
        latestDialog().findViewById<View>(R.id.waScanTv)!!.performClick()
        val scan = activity.shown<WalletScanFragment>()
        // A QR frame holding non-address text should show the error layout and no transfer.
        scan.remoteView.showFrame(qr("not an address"))
        assertEquals(View.VISIBLE, scan.binding.flScanError.visibility)

        // The scan view is resumed before the valid frame is fed in.
        scan.remoteView.onResume()
        scan.remoteView.showFrame(qr(TO))
        // A frame with TO should open a transfer prefilled with that address.
        val transfer = activity.shown<TransferFragment>()
        assertEquals(TO, transfer.binding.etAddress.text.toString())

        // the album: a picture of the QR code that the gallery holds in the shared DCIM/Camera, tapped in the picker
        val picture = File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_DCIM}/Camera/qr.png") // Robolectric's public DCIM lies elsewhere
            .apply { parentFile!!.mkdirs(); outputStream().use { qr(TO).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        resetFileProviderPaths()
        // The picker's media query gets exactly one image row, pointing at the file written above.
        PickerJobsTest.TestMediaStore.rows.apply { clear() }.add(mapOf(FileColumns._ID to 1L, FileColumns.DATA to picture.path,
            FileColumns.DISPLAY_NAME to "qr.png", FileColumns.DATE_MODIFIED to 1, FileColumns.MIME_TYPE to "image/png",
            FileColumns.MEDIA_TYPE to FileColumns.MEDIA_TYPE_IMAGE, FileColumns.SIZE to picture.length()))
        // The provider is registered under MediaStore.AUTHORITY, so the picker's queries reach
        // these rows.
        Robolectric.setupContentProvider(PickerJobsTest.TestMediaStore::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Back leaves the transfer page, so the scan can be reopened from the detail's sheet.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.binding.ivMore.performClick()
        latestDialog().findViewById<View>(R.id.waScanTv)!!.performClick()
        activity.shown<WalletScanFragment>().binding.tvAlbum.performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(PickImageActivity::class.java.name, pick.component!!.className)
        // The picker is built from the intent the wallet started, so it sees the same extras.
        val picker = Robolectric.buildActivity(PickImageActivity::class.java, pick).setup().get()
        // The camera tile is the first of the two items, so the picture is at position 1.
        until { picker.binding.rvImages.adapter!!.itemCount == 2 } // the camera tile and the picture
        app.config.layout(picker)
        picker.binding.rvImages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The picker's result code and intent are handed back to the wallet activity as its
        // activity result.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The album result opens a new transfer page, a different instance from the one the camera
        // scan opened.
        until { activity.shown<TransferFragment>() !== transfer }
        assertEquals(TO, activity.shown<TransferFragment>().binding.etAddress.text.toString())
    }

    @Test
    fun theDetailPageRenamesTheWallet() {
        importedWallet()
        val activity = launch()
        val detail = openDetail(activity)
        detail.binding.tvEditWalletName.performClick()
        val dialog = latestDialog()
        // The rename dialog's first EditText, found depth first, takes the new name.
        dialog.window!!.decorView.first(EditText::class.java)!!.setText("renamed")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val dao = activity.walletViewModel.walletDao
        until { dao.getAllWalletViews().single().walletEntity.name == "renamed" }
        assertEquals("renamed", dao.getAllWalletViews().single().walletEntity.name)
    }

    @Test
    fun exportsOpenOnlyBehindThePassword() {
        importedWallet(VECTOR, ImportType.Mnemonics)
        val activity = launch()
        val detail = openDetail(activity)
        val wallet = activity.walletViewModel.currentWallet.value!!.walletEntity

        // Each export below is gated by the password dialog; a wrong password first shows the
        // error toast.
        detail.binding.tvExportPrivateKey.performClick()
        enterPassword("wrong-pass")
        assertToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
        enterPassword(PASSWORD)
        val key = activity.shown<KeystoreExportFragment>()
        until { key.binding.tvKeystore.text.isNotEmpty() }
        // The private key export shows the decrypted key in tvKeystore, equal to the stored
        // dPrivateKey.
        assertEquals(wallet.dPrivateKey, key.binding.tvKeystore.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()

        detail.binding.tvExportKeystore.performClick()
        enterPassword(PASSWORD)
        // The keystore export reuses KeystoreExportFragment, so the wait is for a resumed instance
        // other than the earlier one.
        until { activity.supportFragmentManager.fragments.filterIsInstance<KeystoreExportFragment>().any { it.isResumed && it !== key } }
        val keystore = activity.supportFragmentManager.fragments.filterIsInstance<KeystoreExportFragment>().last()
        until { keystore.binding.tvKeystore.text.isNotEmpty() }
        val file = File.createTempFile("keystore", ".json").apply { writeText(keystore.binding.tvKeystore.text.toString()) }
        // Loading the shown JSON with PASSWORD must yield VECTOR_ADDRESS, which ties the keystore
        // to both the password and the wallet.
        assertEquals(VECTOR_ADDRESS, WalletUtils.loadCredentials(PASSWORD, file).address)
        activity.onBackPressedDispatcher.onBackPressed()

        detail.binding.tvExportMnemonics.performClick()
        enterPassword(PASSWORD)
        val words = activity.shown<ExportFragment>().binding.rvMnemonics
        until { words.adapter?.itemCount == 12 }
        // The twelfth row matches the last word of VECTOR.
        assertEquals("about", words.row(11).findViewById<TextView>(R.id.tvWord).text.toString())
    }

    @Test
    fun deletingTheOnlyWalletBehindThePasswordReturnsToTheEntrance() {
        importedWallet()
        val activity = launch()
        val detail = openDetail(activity)
        detail.binding.tvDeleteWallet.performClick()
        enterPassword("wrong-pass")
        assertToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
        // After the wrong password the wallet row is still there.
        assertEquals(1, activity.walletViewModel.walletDao.getAllWalletViews().size)
        enterPassword(PASSWORD)
        // Deleting the only wallet returns to the entrance, and the DAO is left empty.
        activity.shown<WalletEntranceFragment>()
        assertTrue(activity.walletViewModel.walletDao.getAllWalletViews().isEmpty())
    }

    @Test
    fun theResetPageChangesThePasswordGivenTheOldOne() {
        importedWallet(VECTOR, ImportType.Mnemonics)
        val activity = launch()
        openDetail(activity).binding.tvResetPassword.performClick()
        val page = activity.shown<WalletResetPasswordFragment>()
        // the passwords are hidden as they are typed, until Show reveals the new one
        assertTrue(page.binding.run { listOf(etPassword, etOldPassword, etConfirmPassword) }.all { it.transformationMethod is android.text.method.PasswordTransformationMethod })
        page.binding.tvShow.performClick()
        assertFalse(page.binding.etPassword.transformationMethod is android.text.method.PasswordTransformationMethod)
        // A wrong old password is refused even though the new pair matches.
        page.binding.etOldPassword.setText("wrong-pass")
        page.binding.etPassword.setText("password2")
        page.binding.etConfirmPassword.setText("password2")
        page.binding.tvConfirm.performClick()
        assertToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)

        page.binding.etOldPassword.setText(PASSWORD)
        page.binding.tvConfirm.performClick()
        assertToast(AppGlobals.language.modifySuccessStr)
        val wallet = runBlocking { activity.walletViewModel.fetchWalletView() }!!.walletEntity
        assertEquals("password2", wallet.dPassword)
        // The keystore file now opens with the new password, so it was rewritten and not only the
        // stored dPassword.
        assertEquals(VECTOR_ADDRESS, WalletUtils.loadCredentials("password2", File(wallet.keystorePath)).address)
    }

    @Test
    fun theChangePageChangesThePasswordAndTheOldOneIsRefusedAfter() {
        importedWallet()
        val activity = launch()
        val detail = openDetail(activity)
        detail.binding.tvChangePassword.performClick()
        val page = activity.shown<WalletChangePasswordFragment>()
        page.binding.oldPasswordEt.setText(PASSWORD)
        page.binding.etPassword.setText("password2")
        page.binding.confirmPasswordEt.setText("password2")
        page.binding.btnConfirm.performClick()
        assertToast(AppGlobals.language.modifySuccessStr)
        // After a successful change the page returns to the detail, where the old password is now
        // refused for export.
        activity.shown<WalletDetailFragment>().binding.tvExportPrivateKey.performClick()
        enterPassword(PASSWORD)
        assertToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
        enterPassword("password2")
        activity.shown<KeystoreExportFragment>()
    }

    @Test
    fun theMnemonicResetsAForgottenPassword() {
        importedWallet(VECTOR, ImportType.Mnemonics)
        val activity = launch()
        openDetail(activity).binding.tvResetPassword.performClick()
        val page = activity.shown<WalletResetPasswordFragment>()
        page.binding.etPassword.setText("password3")
        page.binding.etConfirmPassword.setText("password3")
        // Swapping the last word makes the phrase differ from the wallet's mnemonic, so the reset
        // is refused and the password kept.
        page.binding.etMnemonics.setText(VECTOR.replace("about", "abandon"))
        page.binding.tvConfirm.performClick()
        assertToast(AppGlobals.language.mnemonicsTipStr)
        assertEquals(PASSWORD, runBlocking { activity.walletViewModel.fetchWalletView() }!!.walletEntity.dPassword)

        // No old password is typed; the correct mnemonic alone is enough for the reset.
        page.binding.etMnemonics.setText(VECTOR)
        page.binding.tvConfirm.performClick()
        assertToast(AppGlobals.language.modifySuccessStr)
        assertEquals("password3", runBlocking { activity.walletViewModel.fetchWalletView() }!!.walletEntity.dPassword)
    }

    @Test
    fun dappSearchOpensTheTopPickAndKeepsTheVisitInHistory() {
        importedWallet()
        val activity = launch()
        val home = activity.shown<WalletHomeFragment>()
        until { activity.walletViewModel.currentWallet.value != null }
        home.binding.shortcutButton.performClick()
        val search = activity.shown<BrowserSearchFragment>()
        val lists = search.binding.rvHistory
        // The list is two BrowserHistoryAdapters joined: recommended picks first, then history.
        val (picks, history) = (lists.adapter as ConcatAdapter).adapters.map { it as BrowserHistoryAdapter }
        until { picks.itemCount == 1 }
        // The single pick is the DApp from the backend config, the same one the sync test checks.
        assertEquals("Local DApp", picks.entries.single().name)
        assertEquals(0, history.itemCount)

        // With history empty, row 0 is the pick.
        lists.row(0).findViewById<View>(R.id.clickArea).performClick()
        val browser = activity.shown<WalletWeb3BrowserFragment>()
        val web = shadowOf(browser.webView)
        until { web.lastLoadedUrl != null }
        assertEquals(picks.entries.single().url, web.lastLoadedUrl)
        // The test calls onPageFinished itself so the browser records the visit.
        web.webViewClient.onPageFinished(browser.webView, browser.url)
        // the "more" sheet's third row copies the page's url
        activity.binding.ivMore.performClick()
        awaitDialogView<RecyclerView>(R.id.rv_list).row(2).findViewById<View>(R.id.clickArea).performClick()
        assertEquals(browser.url, clipboard())
        // The visit must be stored before going back, or the search page would reload an empty
        // history.
        until { activity.walletViewModel.walletDao.getRecommendedBrowserHistories(false).isNotEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.shown<BrowserSearchFragment>()
        until { history.itemCount == 1 }
        assertEquals(picks.entries.single().url, history.entries.single().url)

        // Row 1 is the first history row, since the picks take row 0; delete asks for confirmation
        // first.
        lists.row(1).findViewById<View>(R.id.ivDelete).performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { history.itemCount == 0 }
        assertTrue(activity.walletViewModel.walletDao.getRecommendedBrowserHistories(false).isEmpty())
    }

    @Test
    fun theInjectedProviderAnswersAccountsAndChainAndSignsOnlyWhenConfirmed() {
        importedWallet()
        val activity = launch()
        until { activity.walletViewModel.currentWallet.value != null }
        // The browser is opened directly with a URL argument instead of through the search page.
        val browser = WalletWeb3BrowserFragment().apply { arguments = Bundle().apply { putString("BUNDLE_URL", "http://127.0.0.1/dapp/") } }
        activity.showFragment(browser, "WalletWeb3BrowserFragment")
        val web = shadowOf(activity.shown<WalletWeb3BrowserFragment>().webView)
        // The fragment registers its bridge as "_tw_"; the tests below post messages to it as a
        // page would.
        until { web.getJavascriptInterface("_tw_") != null }

        // every page start injects the provider, then sets it to the wallet's chain id and node
        web.webViewClient.onPageStarted(browser.webView, browser.url, null)
        until { web.lastEvaluatedJavascript?.contains("window.trustwallet") == true }
        // The first script's callback is completed by hand so the fragment goes on to evaluate the
        // provider config.
        web.lastEvaluatedJavascriptCallback.onReceiveValue(null)
        until { web.lastEvaluatedJavascript.contains("new window.trustwallet.Provider(config)") }
        assertTrue(web.lastEvaluatedJavascript.contains("chainId: 1337,"))
        assertTrue(web.lastEvaluatedJavascript.contains("rpcUrl: \"$rpc\""))

        val bridge = web.getJavascriptInterface("_tw_") as WalletJsBridge
        bridge.postMessage("""{"id":1,"name":"requestAccounts","object":{}}""")
        until { web.lastEvaluatedJavascript.startsWith("window.ethereum.sendResponse(1") }
        // requestAccounts is answered with a one-element array holding the wallet's address.
        assertEquals("window.ethereum.sendResponse(1, [\"$ME\"])", web.lastEvaluatedJavascript)

        // personal_sign asks first: cancelled, the page hears an error
        val hello = "0x68656c6c6f"
        bridge.postMessage("""{"id":2,"name":"signPersonalMessage","object":{"data":"$hello"}}""")
        // Cancelling the sign prompt sends an error for id 2, so the page is not left waiting.
        latestDialog().cancel()
        until { web.lastEvaluatedJavascript.startsWith("window.ethereum.sendError(2") }
        bridge.postMessage("""{"id":3,"name":"signPersonalMessage","object":{"data":"$hello"}}""")
        latestDialog().findViewById<View>(R.id.tv_dialog_confirm)!!.performClick()
        enterPassword(PASSWORD)
        until { web.lastEvaluatedJavascript.startsWith("window.ethereum.sendResponse(3") }
        // The signature is the first quoted hex string in the response; r is bytes 0 to 32, s is
        // 32 to 64, and v is byte 64.
        val signature = Numeric.hexStringToByteArray(web.lastEvaluatedJavascript.substringAfter("\"").substringBefore("\""))
        val key = Sign.signedPrefixedMessageToKey("hello".toByteArray(),
            Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        // Recovering the signer of the prefixed "hello" message must give back ME.
        assertEquals(ME, "0x" + Keys.getAddress(key))

        // a page's transaction, signed behind the password and sent through the node
        bridge.postMessage("""{"id":4,"name":"signTransaction","object":{"from":"$ME","to":"$TO","value":"0xde0b6b3a7640000","gas":"0x5208","gasPrice":"0x3b9aca00","data":"0x"}}""")
        enterPassword(PASSWORD)
        until { web.lastEvaluatedJavascript.startsWith("window.ethereum.sendResponse(4") }
        // TO had no balance on this test's fresh node, so after the page's transaction it must
        // hold exactly 10^18 wei.
        assertEquals(BigInteger.TEN.pow(18), Web3j.build(HttpService(rpc)).ethGetBalance(TO, DefaultBlockParameterName.LATEST).send().balance)
    }

    companion object {
        const val KEY = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        /**
         * Derived from KEY, so it is the address a key import of KEY produces and the account
         * funded on the node.
         */
        val ME: String = Credentials.create(KEY).address
        const val TOKEN = "0x00000000000000000000000000000000000000aa"
        const val TO = "0x00000000000000000000000000000000000000bb"
        const val PASSWORD = "password1"
        const val VECTOR = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        /**
         * The address the tests expect for a wallet imported from VECTOR; tests find or compare
         * that wallet by it.
         */
        const val VECTOR_ADDRESS = "0x9858effd232b4033e47d90003d41ec34ecaeda94"

        /** The backend's wallet config synced and a wallet imported on every chain, as the import page does. */
        fun importedWallet(content: String = KEY, type: ImportType = ImportType.PrivateKey): WalletViewModel {
            val vm = WalletViewModel()
            runBlocking { vm.getWalletConfig() }
            // Imported under the name "main" with index 0; the test fails here if the import is
            // refused.
            assertTrue(await(vm.importWallet(type, "main", PASSWORD, content, 0)))
            return vm
        }

        /**
         * setup() takes the activity through create, start and resume, so its first fragment is
         * being put up.
         */
        fun launch(): WalletActivity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()

        /** The entrance once the config sync is done; with no wallet it ends in loadingState, which puts the entrance up afresh. */
        fun synced(): WalletActivity = launch().also { activity ->
            until { activity.walletViewModel.walletDao.getChainBySign("LOCAL") != null && activity.walletViewModel.loadingState.value == true }
            // Extra pumping after the wait lets the entrance redraw that loadingState triggers
            // complete.
            settle()
        }

        /** The manager's fragments, each followed by its child fragments (the home's asset pages are its children). */
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

        /**
         * Waits until a resumed T is found in any manager, children included, and returns the last
         * one.
         */
        inline fun <reified T : Fragment> WalletActivity.shown(): T {
            until { supportFragmentManager.all().any { it is T && it.isResumed } }
            return supportFragmentManager.all().filterIsInstance<T>().lastOrNull { it.isResumed }
                ?: throw AssertionError("${T::class.java.simpleName} not shown: " +
                    supportFragmentManager.fragments.map { "${it.javaClass.simpleName} ${it.lifecycle.currentState}" } +
                    " toast: " + ShadowToast.getTextOfLatestToast())
        }

        /** The home page's wallet card, tapped once home's loads are done (a late one would put back the wallet read before a change): the wallet's detail page. */
        fun openDetail(activity: WalletActivity): WalletDetailFragment {
            val pager = activity.shown<WalletHomeFragment>().binding.walletPager
            until { pager.childCount > 0 && activity.walletViewModel.currentWallet.value != null }
            settle()
            pager.getChildAt(0).performClick()
            return activity.shown()
        }

        fun latestDialog(): AlertDialog {
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            // A timeout here leaves no showing dialog, and the cast fails if the latest dialog is
            // not an AlertDialog.
            return ShadowDialog.getLatestDialog() as AlertDialog
        }

        inline fun <reified T : View> awaitDialogView(id: Int): T {
            until { ShadowDialog.getLatestDialog()?.findViewById<T>(id) != null }
            // Looks the view up again on the latest dialog once until() has seen it.
            return ShadowDialog.getLatestDialog().findViewById(id)
        }

        /** Types [password] into the shown password dialog (DialogHelper.showPasswordDialog) and presses OK. */
        fun enterPassword(password: String) {
            val dialog = latestDialog()
            // The first EditText in the dialog's view tree, depth first, is the password field.
            dialog.window!!.decorView.first(EditText::class.java)!!.setText(password)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }

        fun assertToast(text: String) {
            // until() returns quietly on timeout, so the assertion after it reports a toast that
            // never showed.
            until { ShadowToast.showedToast(text) }
            assertTrue("toast $text", ShadowToast.showedToast(text))
        }

        /** The home's recent transfers, opened from its button once they list one: that transfer's amount. */
        fun WalletHomeFragment.onlyRecentTransfer(): String {
            binding.dialogButton.performClick()
            val recent = awaitDialogView<RecyclerView>(R.id.recyclerView)
            // Exactly one transfer must be listed before its amount is read.
            until { recent.adapter!!.itemCount == 1 }
            return recent.row(0).findViewById<TextView>(R.id.tvBalance).text.toString()
        }

        /** Lets the page's pending loads (home's delayed wallet and balance fetches) finish. */
        fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }

        /** Runs the main looper, its delayed tasks too, until [done] (at most 10 s). */
        fun until(done: () -> Boolean) {
            // The deadline is fixed up front, so a slow done() does not extend the 10 s.
            val end = System.currentTimeMillis() + 10_000
            // done() runs before each pump, so a condition that already holds returns at once.
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }

        fun clipboard(): String {
            val manager = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
            // The !! fails the test if nothing was put on the clipboard.
            return manager.primaryClip!!.getItemAt(0).text.toString()
        }

        /**
         * Builds a 400×400 QR bitmap of the text with the HMS scan kit, used for scan frames and
         * the album picture.
         */
        fun qr(text: String) = ScanUtil.buildBitmap(text, HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().create())

        fun <T : View> View.first(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).first(type) } }

        /** The row at [position], laid out first. */
        fun RecyclerView.row(position: Int): View {
            // Forcing a layout makes the RecyclerView bind the row; the !! fails if that position
            // still has no view holder.
            forceLayout()
            app.config.layout(this)
            return findViewHolderForAdapterPosition(position)!!.itemView
        }
    }
}
