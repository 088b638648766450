/*
 * Drives the account screens under Robolectric against a BackendServer, checking both the
 * backend's answers through ConfigApi and the local Room rows through the account DAO. Each test
 * seeds accounts with store, makes one current with signIn, then opens a screen, clicks through
 * its views and waits with awaitMain before asserting. The Before hook empties every table and
 * starts the server. The After hook stops it and resets AppConfig.currentAccountView, so neither
 * stored accounts nor the current account carry into the next test. Started activities are read
 * with next, which consumes each intent once.
 */
package com.game.mail.models.account

import app.config.layout
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import api.ConfigApi
import app.config.AppConfig
import app.config.restartApp
import backend.BackendServer
import com.game.mail.models.account.detail.AccountDetailActivity
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.pick.image.PickImageActivity
import com.game.mail.models.register.fragment.BindPhoneFragment
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.reset.PasswordResetFragment
import com.game.mail.models.reset.ResetPasswordFragment
import com.game.mail.models.user.UserActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import com.game.mail.utils.PrefsHelper
import com.game.mail.viewmodel.LanguageViewModelTest
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.await
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.passCaptcha
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.phoneCode
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.registerWithPhone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * A new backend for each test instance. startServer starts it and stopServer stops it.
     */
    private val server = BackendServer()
    private val dao = MailDatabase.instance.accountDao()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Emptying every table first frees the fixed ids 101 and 102 that the tests pass to store.
        MailDatabase.instance.clearAllTables()
        LanguageViewModelTest.startBackend(server)
    }

    @After
    fun stopServer() {
        server.stop()
        // Resetting the current account keeps the one a test signed in from leaking into the next.
        AppConfig.currentAccountView = AccountView()
    }

    /** Registers [address] (with the phone +1 [mobile] if given) on the backend and stores it as account [id] with its server account; gives its token. */
    private fun store(id: Long, address: String, mobile: String? = null): String {
        // Returns the login token of the stored account. With a mobile, registerWithPhone
        // registers the address before the block runs. Without one, the block registers it itself,
        // so both paths end at the same login with password secret12.
        if (mobile != null) registerWithPhone(address, mobile)
        val token = runBlocking {
            if (mobile == null) ConfigApi.register(address, "secret12", null, null, null, null)
            val login = ConfigApi.login(address, "secret12").data!!
            MailDatabase.instance.openHelper.writableDatabase.execSQL(
                "insert or replace into AccountEntity (accountId, account, parentAccount, password, nickname, protocolType, host, port, isSSL, smtpHost, smtpPort, smtpIsSSL, sign, signOpen, changeSign, gameUID, isReceiveMail) values (?, ?, ?, '', '', 'IMAP', '', 0, 0, '', 0, 0, '', 0, 0, ?, 1)",
                arrayOf<Any>(id, address, address.substringBefore('@'), (login["uid"] as Number).toLong())
            )
            login["token"] as String
        }
        // await holds the caller until the account info loaded with the new token has arrived.
        await(AccountViewModel().loaderAccountInfo(token))
        return token
    }

    /** [address] as the current account, as a sign-in leaves it, and the app started again from its launcher. */
    private fun signIn(address: String) {
        // REAL_ACCOUNT_KEY takes the full address and ACCOUNT_KEY only the part before '@'. Both
        // are written before restartApp runs.
        PrefsHelper.putString("REAL_ACCOUNT_KEY", address, false)
        PrefsHelper.putString("ACCOUNT_KEY", address.substringBefore('@'), false)
        restartApp()
    }

    /**
     * Each call builds a new settings screen, so a test that needs one after a change, such as the
     * second logout, calls it again.
     */
    private fun settings() = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()

    /**
     * Takes the next started intent off the shadow's queue, so each intent is read once. Tests
     * wait with peekNextStartedActivity, which does not consume it, and then call next.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Presses the positive button of the latest dialog. It then idles the main looper so the work
     * posted by the click runs before the test goes on.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Opens the phone confirmation of [intent] and enters the SMS code sent to the bound phone. */
    private fun confirmPhone(intent: Intent): EmptyFragmentActivity {
        // The host reads its fragment tag and flags from the given intent. Idling lets the
        // fragment transaction finish so the fragment can be found by tag.
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val phone = host.supportFragmentManager.findFragmentByTag("CompletePhoneNumberFragment") as CompletePhoneNumberFragment
        // phoneCode runs the click on g together with passCaptcha and gives back the SMS code. The
        // code is typed in once awaitMain sees the code fragment added.
        val sms = phoneCode { phone.binding.g.performClick(); passCaptcha() }
        awaitMain { host.supportFragmentManager.findFragmentByTag("ResetPasswordBindingPhoneCodeFragment") != null }
        val code = host.supportFragmentManager.findFragmentByTag("ResetPasswordBindingPhoneCodeFragment") as PasswordResetFragment
        code.binding.etCode.setText(sms)
        // The submit is clicked without waiting, and each caller awaits the fragment or activity
        // that follows.
        code.binding.btnSubmit.performClick()
        return host
    }

    /**
     * Depth-first search that returns the first EditText under view, or null when there is none.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /** The switcher with the account row [position] in its centre (rows are 96dp wide; row 0 = all accounts). */
    private fun switcher(intent: Intent, position: Int): UserActivity {
        val activity = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        // Scrolling is only useful once the switcher has loaded its accounts, so it waits for them
        // first.
        awaitMain { activity.accounts.isNotEmpty() }
        val list = activity.binding.recyclerView
        // One 96dp row converted to pixels by density, e.g. 192 px at density 2.0. The list is
        // sized to exactly that width, so the scrolled-to row fills it. In these tests row 1 is
        // ann and row 2 is ben.
        val width = (96 * app.resources.displayMetrics.density).toInt()
        list.scrollToPosition(position)
        // scrollToPosition takes effect at the next layout, so the list is measured and laid out
        // by hand right after it.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 400)
        return activity
    }

    @Test
    fun aBuiltInImageChosenOnTheAvatarScreenReachesTheBackend() {
        val token = store(101, "neo@mail.test")
        val activity = Robolectric.buildActivity(AvatarActivity::class.java,
            AvatarActivity.buildIntent(app, "neo@mail.test", "Neo", null, null)).setup().get()
        layout(activity.binding.e)
        // The item at adapter position 2 is saved as icon_cartoon_avatar_3, one above its
        // position.
        activity.binding.e.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Clicking the subtitle of f submits the choice. The activity finishing marks the save as
        // done.
        activity.binding.f.subTitleText!!.performClick()
        awaitMain { activity.isFinishing }
        assertEquals("icon_cartoon_avatar_3", runBlocking { ConfigApi.accountInfo(token) }.data!!["icon"])
        // The same name must reach both the backend account and the local row.
        assertEquals("icon_cartoon_avatar_3", dao.findAccountView("neo@mail.test")!!.accountEntity.avatarImage)
    }

    @Test
    fun aPhotoPickedForTheAvatarIsUploadedAndTheUrlTheBackendKeepsItUnderIsTheIcon() {
        val token = store(101, "trin@mail.test")
        // A three-byte file in the cache directory is the picked photo. Its bytes are compared
        // with the upload at the end.
        val photo = java.io.File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = Robolectric.buildActivity(AvatarActivity::class.java,
            AvatarActivity.buildIntent(app, "trin@mail.test", "Trin", null, null)).setup().get()
        activity.binding.c.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PickImageActivity::class.java.name, pick.intent.component!!.className)
        // The picker's result is delivered by hand, with the file path under
        // INTENT_KEY_OUT_FILE_URI.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra(PickImageActivity.INTENT_KEY_OUT_FILE_URI, photo.path))
        activity.binding.f.subTitleText!!.performClick()
        awaitMain { activity.isFinishing }
        // The backend's icon is a URL rather than the local path, and both local fields must hold
        // that same URL.
        val icon = runBlocking { ConfigApi.accountInfo(token) }.data!!["icon"] as String
        assertEquals(icon, dao.findAccountView("trin@mail.test")!!.accountEntity.avatarImage)
        assertEquals(icon, dao.findAccountView("trin@mail.test")!!.mailAccountEntity!!.icon) // the avatar views draw it
        // Fetching the URL must return the same three bytes.
        assertTrue(photo.readBytes().contentEquals(java.net.URL(icon).readBytes()))
    }

    @Test
    fun thePhoneRowReloadsTheAccountAndItsLabelBindsAPhone() {
        store(101, "ann@mail.test")
        signIn("ann@mail.test")
        val activity = settings()
        activity.binding.tvBindPhone.performClick()
        // The bind row opens the screen tagged BindingPhoneFragment.
        assertEquals("BindingPhoneFragment", next(activity).getStringExtra("INTENT_KEY_FRAGMENT_TAG"))

        // A phone is set only on the in-memory current account. store registered ann without one,
        // so the reload must clear it back to empty.
        AppConfig.currentAccountView.mailAccountEntity!!.mobile = "5550100"
        // the row reloads the account from the backend, which has no phone for it
        activity.binding.itemPhone.performClick()
        awaitMain { AppConfig.currentAccountView.mailAccountEntity!!.mobile.isEmpty() }
        assertEquals("", AppConfig.currentAccountView.mailAccountEntity!!.mobile)
    }

    @Test
    fun changingThePhoneChecksTheBoundOnesCodeThenBindsTheNewOne() {
        // Registered with phone 5550100, whose code confirmPhone enters before a new number can be
        // bound.
        val token = store(101, "ann@mail.test", "5550100")
        signIn("ann@mail.test")
        val activity = settings()
        activity.binding.tvBindPhone.performClick()
        val host = confirmPhone(next(activity))
        awaitMain { host.supportFragmentManager.findFragmentByTag("BindingPhoneFragment") != null }
        val bind = host.supportFragmentManager.findFragmentByTag("BindingPhoneFragment") as BindPhoneFragment2
        bind.binding.tvCountryCode.text = "+1"
        bind.binding.etPhoneNumber.setText("5550199")
        // phoneCode wraps the request for the new number's code and gives back the code sent.
        val sms = phoneCode { bind.binding.btnGetCode.performClick() }
        awaitMain { host.supportFragmentManager.findFragmentByTag("BindingPhoneCodeFragment") != null }
        val code = host.supportFragmentManager.findFragmentByTag("BindingPhoneCodeFragment") as BindPhoneFragment
        code.binding.etCode.setText(sms)
        code.binding.btnSubmit.performClick()
        awaitMain { host.isFinishing }
        // The backend keeps the new number without its +1 country code.
        assertEquals("5550199", runBlocking { ConfigApi.accountInfo(token) }.data!!["mobile"])
    }

    @Test
    fun changingThePasswordAsksForAPhoneFirstThenConfirmsTheBoundOneAndTheAccountLogsInAgain() {
        store(101, "ann@mail.example", "5550100")
        signIn("ann@mail.example")
        // With the local phone cleared, the password change asks through a dialog and then opens
        // the bind screen.
        AppConfig.currentAccountView.mailAccountEntity!!.mobile = ""
        val activity = settings()
        activity.binding.itemChangePassword.performClick()
        confirm()
        assertEquals("BindingPhoneFragment", next(activity).getStringExtra("INTENT_KEY_FRAGMENT_TAG"))

        // With the phone back, the same row goes straight to the phone confirmation, flagged
        // logged.
        AppConfig.currentAccountView.mailAccountEntity!!.mobile = "5550100"
        activity.binding.itemChangePassword.performClick()
        val change = next(activity)
        assertEquals("CompletePhoneNumberFragment", change.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        assertTrue(change.getBooleanExtra("logged", false))

        val host = confirmPhone(change)
        awaitMain { host.supportFragmentManager.findFragmentByTag("ResetPasswordFragment") != null }
        val password = host.supportFragmentManager.findFragmentByTag("ResetPasswordFragment") as ResetPasswordFragment
        password.binding.etPassword.setText("newpass99")
        password.binding.etRePassword.setText("newpass99")
        password.binding.btnSubmit.performClick()
        awaitMain { shadowOf(host).peekNextStartedActivity() != null }
        // After the new password the host starts TaskBottomActivity. The stored row must hold both
        // the new password and a token the backend accepts.
        assertEquals(TaskBottomActivity::class.java.name, next(host).component!!.className)
        val stored = dao.findAccountView("ann@mail.example")!!
        assertEquals("newpass99", stored.accountEntity.password)
        assertEquals(BaseResponse.CODE_SUCCESS, runBlocking { ConfigApi.accountInfo(stored.mailAccountEntity!!.token) }.error_code)
    }

    @Test
    fun deletingTheAccountWithTheBoundPhonesCodeRemovesItAndTheNextAccountBecomesCurrent() {
        store(101, "ann@mail.test", "5550100")
        // ann holds the bound phone and is deleted, and ben is the account left to become current.
        store(102, "ben@mail.test")
        signIn("ann@mail.test")
        val activity = settings()
        activity.binding.itemDeleteAccount.performClick()
        confirm()
        val delete = next(activity)
        assertEquals("CompletePhoneNumberFragment", delete.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        // The destroy flag marks this confirmation as a deletion.
        assertTrue(delete.getBooleanExtra("destroy", false))

        val host = confirmPhone(delete)
        awaitMain { shadowOf(host).peekNextStartedActivity() != null }
        // The host asks for a restart. By then ann's row is gone and ben is current.
        assertTrue(next(host).getBooleanExtra("INTENT_KEY_RESTART", false))
        assertNull(dao.findAccountView("ann@mail.test"))
        assertEquals("ben@mail.test", AppConfig.currentAccountView.accountEntity.account)
        // checkAccount on the deleted address must answer CODE_SUCCESS.
        assertEquals(BaseResponse.CODE_SUCCESS, runBlocking { ConfigApi.checkAccount("ann@mail.test") }.error_code)
    }

    @Test
    fun loggingOutMakesTheNextAccountCurrentAndTheLastOneOpensRegistration() {
        store(101, "ann@mail.test")
        store(102, "ben@mail.test")
        signIn("ann@mail.test")
        val first = settings()
        // At the first logout another account remains, so the screen finishes and ben takes over.
        first.binding.itemLogout.performClick()
        awaitMain { first.isFinishing }
        assertNull(dao.findAccountView("ann@mail.test"))
        assertEquals("ben@mail.test", AppConfig.currentAccountView.accountEntity.account)

        // A fresh settings screen for ben, the last account. Logging it out starts
        // TaskBottomActivity and leaves no account stored.
        val last = settings()
        last.binding.itemLogout.performClick()
        awaitMain { shadowOf(last).peekNextStartedActivity() != null }
        val start = next(last)
        assertEquals(TaskBottomActivity::class.java.name, start.component!!.className)
        assertNull(dao.findAccountView("ben@mail.test"))
    }

    @Test
    fun theSwitchRowOpensTheSwitcherWhereTheCentredAccountBecomesCurrent() {
        store(101, "ann@mail.test")
        store(102, "ben@mail.test")
        signIn("ann@mail.test")
        val activity = settings()
        activity.binding.itemSwitchAccount.performClick()
        val open = next(activity)
        assertEquals(UserActivity::class.java.name, open.component!!.className)

        // Row 2 is ben. Select makes it current both in AppConfig and in the REAL_ACCOUNT_KEY
        // preference.
        val switcher = switcher(open, 2)
        switcher.binding.selectButton.performClick()
        awaitMain { switcher.isFinishing }
        assertEquals("ben@mail.test", AppConfig.currentAccountView.accountEntity.account)
        assertEquals("ben@mail.test", PrefsHelper.AccountStorage.getString("REAL_ACCOUNT_KEY"))
    }

    @Test
    fun anAccountThatTheBackendRejectsIsDroppedAndLogsInAgain() {
        store(101, "ann@mail.test")
        store(102, "ben@mail.test")
        // Writing ben's account back with the token "stale" makes the backend refuse ben when the
        // switcher selects it.
        dao.insert(dao.findAccountView("ben@mail.test")!!.mailAccountEntity!!.apply { token = "stale" })
        signIn("ann@mail.test")
        val switcher = switcher(Intent(app, UserActivity::class.java), 2)
        switcher.binding.selectButton.performClick()
        awaitMain { switcher.isFinishing }
        assertEquals("ann@mail.test", AppConfig.currentAccountView.accountEntity.account)
        assertNull(dao.findAccountView("ben@mail.test"))
        // ben's row is removed, ann stays current and the login screen is started.
        assertEquals("LoginFragment", next(switcher).getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
    }

    @Test
    fun theCentredAccountIsRenamedFromTheSwitcher() {
        val token = store(101, "ann@mail.test")
        signIn("ann@mail.test")
        // Row 1 is ann, the only account stored.
        val switcher = switcher(Intent(app, UserActivity::class.java), 1)
        switcher.binding.nicknameText.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The new name must show in the switcher and on the backend.
        editText(dialog.window!!.decorView)!!.setText("Annie")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { !dialog.isShowing }
        assertEquals("Annie", switcher.binding.nicknameText.text.toString())
        assertEquals("Annie", runBlocking { ConfigApi.accountInfo(token) }.data!!["nick_name"])
    }

    @Test
    fun turningTheSafetySwitchOnWithoutAPhoneBindsOneFirst() {
        store(101, "ann@mail.test")
        signIn("ann@mail.test")
        val activity = settings()
        // Setting isChecked fires the switch's listener. With no phone bound it opens the bind
        // screen, and the stored safeSwitch stays 0.
        activity.binding.switchSafe.isChecked = true
        assertEquals("BindingPhoneFragment", next(activity).getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        assertEquals(0, dao.findAccountView("ann@mail.test")!!.mailAccountEntity!!.safeSwitch)
    }

    @Test
    fun aSwitchRefusedForAnotherReasonKeepsTheAccountAndTellsWhy() {
        store(101, "ann@mail.test")
        store(102, "ben@mail.test")
        signIn("ann@mail.test")
        val switcher = switcher(Intent(app, UserActivity::class.java), 2)
        // Stopping the backend after the switcher has loaded makes the switch fail for a reason
        // other than a rejected token.
        server.stop()
        switcher.binding.selectButton.performClick()
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals("ann@mail.test", AppConfig.currentAccountView.accountEntity.account)
        assertEquals(false, switcher.isFinishing)
        // Both rows remain and ann stays current, unlike the rejected-token case, where the
        // account is dropped.
        assertEquals(2, dao.getAccountViews().size)
    }

    @Test
    fun theAccountDetailsEditTheNicknameAndAVipAccountsSignature() {
        val token = store(101, "neo@mail.test")
        // The test marks the account VIP before opening the details and waits for
        // signatureEditable before editing.
        dao.insert(dao.findAccountView("neo@mail.test")!!.mailAccountEntity!!.apply { isVip = true })
        val activity = Robolectric.buildActivity(AccountDetailActivity::class.java,
            Intent(app, AccountDetailActivity::class.java).putExtra(AccountDetailActivity.INTENT_KEY_ACCOUNT_ID, 101L)).setup().get()
        awaitMain { activity.signatureEditable }
        // Clicks a row, types into its dialog's EditText, confirms, and waits until the dialog
        // closes.
        fun edit(row: View, text: String) {
            row.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            editText(dialog.window!!.decorView)!!.setText(text)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            awaitMain { !dialog.isShowing }
        }
        edit(activity.binding.tvNickname, "Neo")
        assertEquals("Neo", activity.binding.tvName.text.toString())
        assertEquals("Neo", runBlocking { ConfigApi.accountInfo(token) }.data!!["nick_name"])
        edit(activity.binding.tvSignature, "-- Neo")
        // The signature is checked only in the local row, while the nickname is also checked on
        // the backend.
        assertEquals("-- Neo", dao.findAccountView("neo@mail.test")!!.accountEntity.sign)
    }
}
