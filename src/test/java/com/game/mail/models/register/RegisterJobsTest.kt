/*
 * Walks the registration entry through its paths under Robolectric against a local backend: login,
 * free and VIP addresses, invite and receive codes, phone binding, and resuming an unfinished
 * registration from values kept in PrefsHelper.AccountStorage. openEntry starts the launcher in
 * logout mode and follows it to the entry; step waits until a tag holds the expected fragment
 * class and lays the activity out before the fragment is used. Backend state is set up and checked
 * through ConfigApi, with taken telling whether an address exists. The backend starts before each
 * test and the current account is cleared after it; one test adds its own GreenMail server.
 */
package com.game.mail.models.register

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import api.ConfigApi
import app.config.AppConfig
import app.config.AppGlobals
import backend.BackendServer
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.register.fragment.BindPhoneFragment
import com.game.mail.models.register.fragment.FreeAccountRegisterFragment
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterPasswordFragment
import com.game.mail.models.register.fragment.RegisterResultFragment
import com.game.mail.models.register.fragment.RegisterVipAccountFragment
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.register.fragment.receive.ReceiveMailFragment
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import com.game.mail.utils.PrefsHelper
import com.game.mail.viewmodel.LanguageViewModelTest
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.phoneCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import app.config.TestMailServer
import app.config.waitFor
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.mail.list.MailListFragment
import com.icegreen.greenmail.util.GreenMailUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class RegisterJobsTest {

    /**
     * JUnit creates a new instance per test method, so each test has its own backend object.
     */
    private val server = BackendServer()

    @Before
    fun startServer() {
        LanguageViewModelTest.startBackend(server)
        // Set to null before every test so no value left by another test is present when the entry
        // opens.
        AppConfig.payments = null
    }

    @After
    fun stopServer() {
        server.stop()
        // A blank AccountView replaces whatever account the login or phone-binding tests made
        // current.
        AppConfig.currentAccountView = AccountView()
    }

    /** The registration entry as the launcher opens it after a logout. */
    private fun openEntry(): RegisterFragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        // With logout = true the launcher starts the registration entry, which is built from the
        // intent the launcher recorded.
        val start = Robolectric.buildActivity(TaskBottomActivity::class.java, TaskBottomActivity.createIntent(app, logout = true)).setup().get()
        val entry = Robolectric.buildActivity(RegisterFragmentActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        // Runs pending main-looper work so the entry's first fragment is attached before any step
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        return entry
    }

    /**
     * The reified T lets the wait test the fragment's class at runtime; several tags hold
     * different classes, such as BindingPhoneFragment for PayFragment and RegisterResultFragment,
     * so waiting on the tag alone could return the wrong page and fail the cast.
     */
    private inline fun <reified T : Fragment> RegisterFragmentActivity.step(tag: String): T {
        awaitMain { supportFragmentManager.findFragmentByTag(tag) is T }
        // laid out, as on a screen: the VIP address field shrinks its text to its width
        app.config.layout(this)
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Writes password and then again into the step's a and b bindings and clicks k; again defaults
     * to password, so only a mismatch test passes a third argument.
     */
    private fun setPassword(step: RegisterPasswordFragment, password: String, again: String = password) {
        step.binding.a.setText(password)
        step.binding.b.setText(again)
        step.binding.k.performClick()
    }

    /**
     * Any error_code other than CODE_SUCCESS counts as taken, so a backend error also reads as
     * taken; tests assert it true after a registration and false where none finished.
     */
    private fun taken(address: String) = runBlocking { ConfigApi.checkAccount(address).error_code } != BaseResponse.CODE_SUCCESS

    @Test
    fun theEntryLeadsToLoginFreeAndVipAndResumesAnUnfinishedRegistration() {
        val entry = openEntry()
        val before = entry.step<com.game.mail.models.register.fragment.RegisterBeforeFragment>("RegisterBeforeFragment")
        // Each click is followed by a step wait for its page, then popBackStackImmediate returns
        // to the first page before the next click.
        before.binding.b.performClick()
        entry.step<LoginFragment>("LoginFragment")
        entry.supportFragmentManager.popBackStackImmediate()
        before.binding.a.performClick()
        entry.step<FreeAccountRegisterFragment>("RegisterFreeAccountFragment")
        entry.supportFragmentManager.popBackStackImmediate()
        before.binding.e.performClick()
        entry.step<RegisterVipAccountFragment>("RegisterVipAccountFragment")

        // a free registration left before its login: the entry opens the login with the account
        PrefsHelper.AccountStorage.putBoolean("STAY_REGISTER_IS_VIP", false)
        // The address is stored with a capital letter, and the login field below gets it
        // lowercased with the domain removed.
        PrefsHelper.AccountStorage.putString("STAY_REGISTER_ACCOUNT", "Neo@mail.example")
        AppConfig.dirty = false
        val resumed = openEntry().step<LoginFragment>("LoginFragment")
        assertEquals("neo", resumed.binding.etAccount.text.toString())
        // Opening the login consumes the stored account: it is cleared to an empty string.
        assertEquals("", PrefsHelper.AccountStorage.getString("STAY_REGISTER_ACCOUNT", ""))
    }

    @Test
    fun aFreeVipAddressGoesToPaymentWhichStaysUnpaidAndIsKeptToResume() {
        val entry = openEntry()
        entry.step<com.game.mail.models.register.fragment.RegisterBeforeFragment>("RegisterBeforeFragment").binding.e.performClick()
        val vip = entry.step<RegisterVipAccountFragment>("RegisterVipAccountFragment")
        // Capitals in the name are lowered: the stored address below is all lowercase.
        vip.binding.etUserName.setText("Neo.Vip")
        vip.binding.btnNext.performClick()
        setPassword(entry.step("RegisterPasswordFragment"), "secret12")

        // The payment page is a PayFragment held under the BindingPhoneFragment tag.
        val pay = entry.step<PayFragment>("BindingPhoneFragment")
        // Payment is attempted only once llPlans has children, that is once plans are listed.
        awaitMain { pay.binding.llPlans.childCount > 0 }
        pay.binding.btnPay.performClick()
        // Any toast marks the end of the pay attempt; afterwards the address and the VIP flag are
        // stored for resuming, and the address is still not registered.
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals("neo.vip@mail.example", PrefsHelper.AccountStorage.getString("STAY_REGISTER_ACCOUNT", ""))
        assertTrue(PrefsHelper.AccountStorage.getBoolean("STAY_REGISTER_IS_VIP", false))
        assertFalse(taken("neo.vip@mail.example"))

        // within three minutes the entry opens the payment again
        AppConfig.dirty = false
        // The reopened payment page carries the stored address; the last test stores a time four
        // minutes old and gets the result page instead.
        assertEquals("neo.vip@mail.example", openEntry().step<PayFragment>("BindingPhoneFragment").address)
    }

    @Test
    fun aVipAddressKeepsItsRulesAndATakenOneIsRefused() {
        runBlocking { ConfigApi.register("trinity@mail.example", "secret12", null, null, null, null) }
        val entry = openEntry()
        entry.step<com.game.mail.models.register.fragment.RegisterBeforeFragment>("RegisterBeforeFragment").binding.e.performClick()
        val vip = entry.step<RegisterVipAccountFragment>("RegisterVipAccountFragment")
        val language = AppGlobals.language
        // Each name fails the local rules at once, with no wait: a leading underscore, a trailing
        // one, a doubled one, and spaces only, which gets the same error as a leading underscore.
        mapOf("_neo" to language.mailPreLimitError, "neo_" to language.mailSufLimitError, "ne__o" to language.mail_LimitError, "   " to language.mailPreLimitError).forEach { (name, error) ->
            vip.binding.etUserName.setText(name)
            vip.binding.btnNext.performClick()
            assertEquals(View.VISIBLE, vip.binding.tvError.visibility)
            assertEquals(error, vip.binding.tvError.text.toString())
        }
        // The name passes the local rules and is refused only by the backend with code 10001, so
        // the error is awaited; it differs from the registered address only in case, so the check
        // is made without its capitals.
        vip.binding.etUserName.setText("Trinity")
        vip.binding.btnNext.performClick()
        awaitMain { vip.binding.tvError.visibility == View.VISIBLE }
        assertEquals(BaseResponse.getErrorCodeMessage(10001, "address is taken"), vip.binding.tvError.text.toString())
        // No password page is added after the refusal.
        assertEquals(null, entry.supportFragmentManager.findFragmentByTag("RegisterPasswordFragment"))
    }

    @Test
    fun aFreeAddressIsRegisteredWithItsPasswordAndOpensTheLogin() {
        val entry = openEntry()
        entry.step<com.game.mail.models.register.fragment.RegisterBeforeFragment>("RegisterBeforeFragment").binding.a.performClick()
        val free = entry.step<FreeAccountRegisterFragment>("RegisterFreeAccountFragment")
        // The typed name becomes an address on a different domain from the VIP addresses in this
        // file.
        free.binding.etAccount.setText("morpheus")
        free.binding.btnNext.performClick()
        setPassword(entry.step("RegisterPasswordFragment"), "secret12")

        // The login is started as a separate activity once the backend registers the address;
        // peekNextStartedActivity waits without consuming the intent read on the next line.
        awaitMain { shadowOf(entry).peekNextStartedActivity() != null }
        val login = shadowOf(entry).nextStartedActivity
        assertEquals(EmptyFragmentActivity::class.java.name, login.component!!.className)
        // The account reaches the login page in the INTENT_KEY_ARGUMENT bundle under the key
        // account.
        assertEquals("morpheus@mailhost.example", login.getBundleExtra("INTENT_KEY_ARGUMENT")!!.getString("account"))
        assertTrue(taken("morpheus@mailhost.example"))

        // its mailbox on the app's mail server: logging in makes it the current account, and the main screen lists its mail
        TestMailServer().use { mail ->
            mail.serveAppAccounts()
            mail.greenMail.setUser("morpheus@mailhost.example", "morpheus@mailhost.example", "secret12")
            // One message is sent to the mailbox before login, so the list must later show exactly
            // its subject.
            GreenMailUtil.sendTextEmail("morpheus@mailhost.example", "bob@localhost", "Hello Morpheus", "hi", mail.greenMail.smtp.serverSetup)
            val loginPage = Robolectric.buildActivity(EmptyFragmentActivity::class.java, login).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val page = loginPage.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
            assertEquals(View.GONE, page.binding.tvDomain.visibility) // the whole address, not the app's domain
            // Only the password is entered; the account comes from the intent.
            page.binding.inputPassword.setText("secret12")
            page.binding.tvLogin.performClick()
            LanguageViewModelTest.passCaptcha()
            awaitMain { loginPage.isFinishing }
            // The finished login page starts the launcher, and the launcher starts MainActivity;
            // each is built from the intent recorded by the one before.
            val launcher = Robolectric.buildActivity(TaskBottomActivity::class.java, shadowOf(loginPage).nextStartedActivity).setup().get()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            assertEquals("morpheus@mailhost.example", AppConfig.currentAccountView.accountEntity.account)
            val list = main.supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG) as MailListFragment
            // Waits until the subjects across all list groups equal exactly the one message sent.
            waitFor { list.adapter.groups.flatMap { it.items }.map { it.mailEntity.subject } == listOf("Hello Morpheus") }
        }
    }

    @Test
    fun thePasswordNeedsLettersAndDigitsAndTheSameRepeatAndAFreeNameItsRules() {
        val entry = openEntry()
        entry.step<com.game.mail.models.register.fragment.RegisterBeforeFragment>("RegisterBeforeFragment").binding.a.performClick()
        val free = entry.step<FreeAccountRegisterFragment>("RegisterFreeAccountFragment")
        // Each rule breach shows its error at once: three letters give freeMailDigitsLimitError, a
        // leading digit freeMailPreLimitError.
        free.binding.etAccount.setText("neo")
        free.binding.btnNext.performClick()
        assertEquals(AppGlobals.language.freeMailDigitsLimitError, free.binding.tvError.text.toString())
        free.binding.etAccount.setText("1morpheus")
        free.binding.btnNext.performClick()
        assertEquals(AppGlobals.language.freeMailPreLimitError, free.binding.tvError.text.toString())
        free.binding.etAccount.setText("morpheus")
        free.binding.btnNext.performClick()

        val step = entry.step<RegisterPasswordFragment>("RegisterPasswordFragment")
        // An empty password shows mailSecretTipStr.
        setPassword(step, "")
        assertEquals(View.VISIBLE, step.binding.tvError.visibility)
        assertEquals(AppGlobals.language.mailSecretTipStr, step.binding.tvError.text.toString())
        // A password of letters only is refused too.
        setPassword(step, "secretsecret")
        assertEquals(View.VISIBLE, step.binding.tvError.visibility)
        // With a valid password and a different repeat, tvError is hidden and the mismatch shows
        // in tvReError instead.
        setPassword(step, "secret12", "secret13")
        assertNotEquals(View.VISIBLE, step.binding.tvError.visibility)
        assertEquals(AppGlobals.language.twoPasswordDifferentStr, step.binding.tvReError.text.toString())
        // None of these attempts registered the address.
        assertFalse(taken("morpheus@mailhost.example"))
    }

    @Test
    fun anInviteCodeClaimsAFreeMailboxAndAUsedOrWrongCodeIsRefused() {
        // Each registered account gets an invite code, read from its login data.
        val code = runBlocking {
            ConfigApi.register("oracle@mail.example", "secret12", null, null, null, null)
            ConfigApi.login("oracle@mail.example", "secret12").data!!["invite_code"] as String
        }
        PrefsHelper.AccountStorage.put("invitationModel", true)
        val entry = openEntry()
        awaitMain { !PrefsHelper.AccountStorage.getBoolean("invitationModel", true) } // the backend's config has no invitation model
        // Set again after the entry reset it, so the next click on the entry page leads to the
        // code page.
        PrefsHelper.AccountStorage.put("invitationModel", true)
        entry.step<com.game.mail.models.register.fragment.RegisterBeforeFragment>("RegisterBeforeFragment").binding.a.performClick()
        val receive = entry.step<ReceiveMailFragment>("ReceiveMailFragment")
        receive.binding.a.setText("WRONG1")
        receive.binding.f.performClick()
        // A wrong code is refused by the backend with code 10006, so its message is awaited.
        awaitMain { receive.binding.g.visibility == View.VISIBLE }
        assertEquals(BaseResponse.getErrorCodeMessage(10006, "invite code is invalid"), receive.binding.g.text.toString())

        // A valid code leads on to the free address page.
        receive.binding.a.setText(code)
        receive.binding.f.performClick()
        val free = entry.step<FreeAccountRegisterFragment>("RegisterFreeAccountFragment")
        free.binding.etAccount.setText("seraph1")
        free.binding.btnNext.performClick()
        setPassword(entry.step("RegisterPasswordFragment"), "secret12")
        awaitMain { taken("seraph1@mailhost.example") }
        assertTrue(taken("seraph1@mailhost.example"))
        // One registration with the code leaves 4; the next test uses a code five times and finds
        // it used up, so a code starts with five uses.
        assertEquals(4, runBlocking { ConfigApi.inviteCodeCheck(code) }.data!!.left_count)
    }

    @Test
    fun aReceiveCodeOnTheVipPageLeadsToItsAddressAndItsPlansPaymentDialogAndAUsedUpOneIsRefused() {
        val (used, fresh) = runBlocking {
            listOf("link", "niobe").map {
                ConfigApi.register("$it@mail.example", "secret12", null, null, null, null)
                ConfigApi.login("$it@mail.example", "secret12").data!!["invite_code"] as String
            }
        }
        (1..5).forEach { runBlocking { ConfigApi.register("ghost$it@mail.example", "secret12", used, null, null, null) } }
        val entry = openEntry()
        entry.step<com.game.mail.models.register.fragment.RegisterBeforeFragment>("RegisterBeforeFragment").binding.e.performClick()
        val vip = entry.step<RegisterVipAccountFragment>("RegisterVipAccountFragment")
        // The upgrade text must carry exactly one ClickableSpan, since single() throws otherwise;
        // calling its onClick has the effect of tapping the link.
        val link = vip.binding.tvUpgrade.text as android.text.Spanned
        link.getSpans(0, link.length, android.text.style.ClickableSpan::class.java).single().onClick(vip.binding.tvUpgrade)
        val receive = entry.step<ReceiveMailFragment>("ReceiveMailFragment")
        // Reached from the VIP page, the code page is in receive mode.
        assertTrue(receive.isReceiveMode)
        receive.binding.a.setText(used)
        receive.binding.f.performClick()
        awaitMain { receive.binding.g.visibility == View.VISIBLE }
        // A used-up code gets the language's receiveCodeLimitUsedStr, not a backend error message.
        assertEquals(AppGlobals.language.receiveCodeLimitUsedStr, receive.binding.g.text.toString())

        receive.binding.a.setText(fresh)
        receive.binding.f.performClick()
        // A valid code pushes a second VIP page, so the wait counts two; last() takes the new one,
        // which holds the code.
        awaitMain { vip.parentFragmentManager.fragments.count { it is RegisterVipAccountFragment } == 2 }
        val coded = vip.parentFragmentManager.fragments.filterIsInstance<RegisterVipAccountFragment>().last()
        assertEquals(fresh, coded.inviteCode)

        // a free address opens the payment dialog of the code's plan: paying later stays, confirming registers with the code
        coded.binding.etUserName.setText("Neo.Code")
        // The text of the latest AlertDialog, only while it is showing, else null.
        fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(android.R.id.message)?.text
        fun dialog(): AlertDialog {
            // Each call clicks next on the coded page and returns the dialog once its message is
            // filled.
            coded.binding.btnNext.performClick()
            awaitMain { !message().isNullOrEmpty() } // past the loading dialog
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        // The first dialog's message must end with the expected plan text; its negative button
        // closes it, and after idling no password page exists.
        dialog().also { assertTrue(message()!!.endsWith("4.99 1m")) }.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, entry.supportFragmentManager.findFragmentByTag("RegisterPasswordFragment"))
        // The second dialog, confirmed, leads to the password page; registering makes the address
        // taken and leaves 4 uses on the fresh code.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        setPassword(entry.step("RegisterPasswordFragment"), "secret12")
        awaitMain { taken("neo.code@mail.example") }
        assertEquals(4, runBlocking { ConfigApi.inviteCodeCheck(fresh) }.data!!.left_count)
    }

    @Test
    fun aPhoneIsBoundWithTheCaptchaAndTheSmsCode() {
        val token = runBlocking {
            ConfigApi.register("tank@mail.example", "secret12", null, null, null, null)
            ConfigApi.login("tank@mail.example", "secret12").data!!["token"] as String
        }
        val viewModel = com.game.mail.models.account.AccountViewModel()
        // Loading the account info stores a mail account row for the token; single() below fails
        // unless exactly one row has that token.
        LanguageViewModelTest.await(viewModel.loaderAccountInfo(token))
        AppConfig.currentAccountView = AccountView().apply {
            mailAccountEntity = MailDatabase.instance.accountDao().getMailAccounts().single { it.token == token }
            // The game uid is copied from the stored row so the binding acts for this backend
            // account.
            accountEntity.gameUID = mailAccountEntity!!.uid
            accountEntity.account = "tank@mail.example"
        }
        // The binding page is opened directly in its own EmptyFragmentActivity under the
        // BindingPhoneFragment tag, bypassing the entry.
        val intent = EmptyFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), "BindingPhoneFragment",
            com.game.mail.models.register.fragment.BindPhoneFragment2.Args.createArguments("tank@mail.example", true))
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bind = host.supportFragmentManager.findFragmentByTag("BindingPhoneFragment") as com.game.mail.models.register.fragment.BindPhoneFragment2
        // back asks whether to skip: "continue binding" keeps the flow
        host.onBackPressedDispatcher.onBackPressed()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After choosing to continue, the page stays open.
        assertFalse(host.isFinishing)
        // The country code is set as text directly on the view.
        bind.binding.tvCountryCode.text = "+1"
        bind.binding.etPhoneNumber.setText("5550107")
        // phoneCode yields the code sent by the click; unlike the reset flow, no captcha is passed
        // here.
        val sms = phoneCode { bind.binding.btnGetCode.performClick() }

        awaitMain { host.supportFragmentManager.findFragmentByTag("BindingPhoneCodeFragment") != null }
        val codeStep = host.supportFragmentManager.findFragmentByTag("BindingPhoneCodeFragment") as BindPhoneFragment
        // Uses the fixed code unless it is the real one, then the other, so the entered code is
        // always wrong; the backend answers 10004 and the toast shows that code's message.
        codeStep.binding.etCode.setText("000000".takeIf { it != sms } ?: "111111")
        codeStep.binding.btnSubmit.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == BaseResponse.getErrorCodeMessage(10004, "") }
        assertEquals(BaseResponse.getErrorCodeMessage(10004, ""), ShadowToast.getTextOfLatestToast())
        // The wrong code leaves the binding page open.
        assertFalse(host.isFinishing)

        codeStep.binding.etCode.setText(sms)
        codeStep.binding.btnSubmit.performClick()
        awaitMain { host.isFinishing }
        assertEquals(AppGlobals.language.bindPhoneSuccessTipStr, ShadowToast.getTextOfLatestToast())
        // The backend now holds the bound number as the account's mobile.
        assertEquals("5550107", runBlocking { ConfigApi.accountInfo(token) }.data!!["mobile"])
    }

    @Test
    fun aVipRegistrationNotPaidInTimeShowsThePayLaterResultWhichLeadsBackToTheEntry() {
        PrefsHelper.AccountStorage.putBoolean("STAY_REGISTER_IS_VIP", true)
        PrefsHelper.AccountStorage.putString("STAY_REGISTER_ACCOUNT", "neo.vip@mail.example")
        // The stored time is 4 × 60 × 1000 = 240000 ms before now, older than the three minutes in
        // which the entry reopens the payment, so the entry shows the result page.
        PrefsHelper.AccountStorage.putLong("STAY_REGISTER_TIME", System.currentTimeMillis() - 4 * 60 * 1000L)
        AppConfig.dirty = false
        val entry = openEntry()
        // The result page is a RegisterResultFragment, also held under the BindingPhoneFragment
        // tag.
        val result = entry.step<RegisterResultFragment>("BindingPhoneFragment")
        assertEquals(AppGlobals.language.payLaterTipStr, result.binding.j.text.toString())
        // Showing the result clears the stored account.
        assertEquals("", PrefsHelper.AccountStorage.getString("STAY_REGISTER_ACCOUNT", ""))
        // The click on h leads back to the entry's first page.
        result.binding.h.performClick()
        entry.step<com.game.mail.models.register.fragment.RegisterBeforeFragment>("RegisterBeforeFragment")
    }
}
