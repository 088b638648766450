/*
 * Drives the app's login and password-reset screens under Robolectric against a local backend and
 * a GreenMail server, checking both what the screens show and the backend's state afterwards. Each
 * test registers accounts through ConfigApi, then reaches the login page through openLogin, which
 * starts the launcher in logout mode and follows the intents it fires; startReset goes on from
 * there to the reset page. Captchas are passed and SMS codes captured with the
 * LanguageViewModelTest helpers, and awaitMain waits for each asynchronous step before the next
 * action. Both servers are started before and torn down after every test, and AppConfig is reset
 * after each.
 */
package com.game.mail.models.register

import android.os.Looper
import android.view.View
import api.ConfigApi
import app.config.AppConfig
import app.config.AppGlobals
import app.config.TestMailServer
import app.config.waitFor
import backend.BackendServer
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterBeforeFragment
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.reset.PasswordResetFragment
import com.game.mail.models.reset.ResetPasswordFragment
import com.game.mail.models.reset.ResetPasswordFragment2
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.MailDatabase
import com.game.mail.utils.TencentCaptchaDialog
import com.game.mail.viewmodel.LanguageViewModelTest
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.passCaptcha
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.registerWithPhone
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class LoginJobsTest {

    private val server = BackendServer()
    private val mail = TestMailServer()

    @Before
    fun startServer() {
        LanguageViewModelTest.startBackend(server)
        // Tests that log in successfully then add a GreenMail user with the same address and
        // password they registered with the backend.
        mail.serveAppAccounts()
    }

    @After
    fun stopServer() {
        server.stop()
        mail.close()
        // AppConfig is reset after both servers stop, so state the login flow put there does not
        // carry into the next test.
        AppConfig.reset()
    }

    /** The login page as the registration entry opens it after a logout. */
    private fun openLogin(): Pair<RegisterFragmentActivity, LoginFragment> {
        val app = RuntimeEnvironment.getApplication()
        // With logout = true the launcher starts the registration entry; the entry is built from
        // the intent the launcher recorded, so it gets the same extras.
        val start = Robolectric.buildActivity(TaskBottomActivity::class.java, TaskBottomActivity.createIntent(app, logout = true)).setup().get()
        val entry = Robolectric.buildActivity(RegisterFragmentActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        // Runs pending main-looper work so the entry's first fragment is attached before its tag
        // is looked up on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        (entry.supportFragmentManager.findFragmentByTag("RegisterBeforeFragment") as RegisterBeforeFragment).binding.b.performClick()
        awaitMain { entry.supportFragmentManager.findFragmentByTag("LoginFragment") != null }
        return entry to entry.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
    }

    /**
     * Fills both inputs and clicks without waiting; callers follow it with passCaptcha and an
     * awaitMain on the outcome.
     */
    private fun LoginFragment.logIn(name: String, password: String) {
        binding.etAccount.setText(name)
        binding.inputPassword.setText(password)
        binding.tvLogin.performClick()
    }

    @Test
    fun anAccountLogsInPastTheCaptchaAndTheAppStartsAgainFromItsLauncher() {
        // The backend account alone is not enough for this test: the next line gives GreenMail the
        // same user and password before the login.
        runBlocking { ConfigApi.register("neo@mail.example", "secret12", null, null, null, null) }
        mail.greenMail.setUser("neo@mail.example", "neo@mail.example", "secret12")
        val (entry, login) = openLogin()
        // Only the part before the domain is typed, yet the login succeeds for the account
        // registered with its full address.
        login.logIn("neo", "secret12")
        // Has to be read before the next line replaces it: the wrapper calls this saved callback,
        // and reading currentDialog inside the wrapper would call the wrapper itself. The !!
        // requires the click above to have shown the captcha already.
        val answer = TencentCaptchaDialog.currentDialog!!
        var pass: Pair<String, String>? = null
        // The wrapper records the ticket and random string the captcha returns, then passes all
        // five values on unchanged so the login goes ahead.
        TencentCaptchaDialog.currentDialog = { ret, ticket, randStr, code, msg -> pass = ticket to randStr; answer(ret, ticket, randStr, code, msg) }
        passCaptcha()
        awaitMain { entry.isFinishing }
        assertTrue(entry.isFinishing)
        // The finished entry's next started activity is the relaunch of TaskBottomActivity.
        val restart = shadowOf(entry).nextStartedActivity
        assertEquals(TaskBottomActivity::class.java.name, restart.component!!.className)
        assertEquals(AppGlobals.language.loginSuccessTipStr, ShadowToast.getTextOfLatestToast())
        // the captcha's pass went with the login: the backend has spent it
        assertNotEquals(BaseResponse.CODE_SUCCESS, runBlocking { ConfigApi.sendPhoneCode("5550100", "1", 1, pass!!.first, pass!!.second) }.error_code)
        // Logging in directly gives the backend uid; it is read as Number and widened to Long so
        // it compares with the stored rows whatever numeric type the parser produced.
        val uid = (runBlocking { ConfigApi.login("neo@mail.example", "secret12") }.data!!["uid"] as Number).toLong()
        // The login has stored a mail account row for that uid with a non-empty token.
        assertTrue(MailDatabase.instance.accountDao().getMailAccounts().any { it.uid == uid && it.token.isNotEmpty() })
        // its mailbox on the app's mail server is the current account, linked to the server account
        val launcher = Robolectric.buildActivity(TaskBottomActivity::class.java, restart).setup().get()
        assertEquals("neo@mail.example", AppConfig.currentAccountView.accountEntity.account)
        assertEquals(uid, AppConfig.currentAccountView.mailAccountEntity?.uid)
        // its inbox is empty: once loaded, the main screen's list says so
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val list = main.supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG) as MailListFragment
        // Waits until the list's tip text equals the language's noDataStr; the blank layout is
        // then checked for visibility.
        waitFor({ list.binding.tipText.text.toString() }) { list.binding.tipText.text.toString() == list.getLanguageViewModel().languageStr.value?.noDataStr }
        assertEquals(View.VISIBLE, list.binding.blankLayout.visibility)
    }

    @Test
    fun anEmptyNameAShortPasswordAndAWrongOneAreRefused() {
        runBlocking { ConfigApi.register("trinity@mail.example", "secret12", null, null, null, null) }
        val (entry, login) = openLogin()
        login.binding.etAccount.setText("")
        login.binding.inputPassword.setText("secret")
        // login() is called directly; both the empty name and the six-letter password fail
        // locally, so the errors are asserted at once, with no captcha and no wait.
        login.login()
        assertEquals(View.VISIBLE, login.binding.tvAddressError.visibility)
        assertEquals(View.VISIBLE, login.binding.tvPasswordError.visibility)
        assertEquals(AppGlobals.language.mailSecretTipStr, login.binding.tvPasswordError.text.toString())

        // A registered name with a wrong password gets past the local checks and the captcha, and
        // the refusal arrives as the toast awaited below.
        login.logIn("trinity", "secret13")
        passCaptcha()
        awaitMain { ShadowToast.getTextOfLatestToast() == "wrong password" }
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast())
        // The entry stays open on the login page after the refusal.
        assertFalse(entry.isFinishing)
    }

    /** Step 1 of the reset, from the login page's link: the reset page with [name] entered and sent. */
    private fun startReset(name: String): EmptyFragmentActivity {
        val (entry, login) = openLogin()
        login.binding.tvForgetPassword.performClick()
        // The reset flow runs in a separate EmptyFragmentActivity started by the link, built here
        // from the recorded intent.
        val intent = shadowOf(entry).nextStartedActivity
        assertEquals(EmptyFragmentActivity::class.java.name, intent.component!!.className)
        val reset = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first reset page sits under the tag ResetPasswordFragment but is a
        // ResetPasswordFragment2; the last page reuses that tag with the class
        // ResetPasswordFragment, so later waits test the class with is rather than only the tag's
        // presence.
        val first = reset.supportFragmentManager.findFragmentByTag("ResetPasswordFragment") as ResetPasswordFragment2
        first.binding.etUserName.setText(name)
        // Returns right after the click; callers wait for whichever page or dialog follows.
        first.binding.btnNext.performClick()
        return reset
    }

    @Test
    fun aPasswordIsResetInThreeStepsWithTheSmsCodeAndTheNewOneLogsIn() {
        // registerWithPhone gives the account a phone number; an account registered without one is
        // refused at the reset's first step in the last test.
        registerWithPhone("morpheus@mail.example", "5550121")
        val reset = startReset("morpheus")
        awaitMain { reset.supportFragmentManager.findFragmentByTag("CompletePhoneNumberFragment") != null }
        val phone = reset.supportFragmentManager.findFragmentByTag("CompletePhoneNumberFragment") as CompletePhoneNumberFragment
        // The phone page shows the number registered above.
        assertEquals("5550121", phone.phone)
        // phoneCode yields the SMS code sent while its block runs, here the click and the captcha
        // pass.
        val sms = phoneCode {
            phone.binding.g.performClick()
            passCaptcha()
        }

        awaitMain { reset.supportFragmentManager.findFragmentByTag("ResetPasswordBindingPhoneCodeFragment") != null }
        val code = reset.supportFragmentManager.findFragmentByTag("ResetPasswordBindingPhoneCodeFragment") as PasswordResetFragment
        code.binding.etCode.setText(sms)
        code.binding.btnSubmit.performClick()
        // Waits on the class because ResetPasswordFragment2 held the same tag earlier.
        awaitMain { reset.supportFragmentManager.findFragmentByTag("ResetPasswordFragment") is ResetPasswordFragment }
        val password = reset.supportFragmentManager.findFragmentByTag("ResetPasswordFragment") as ResetPasswordFragment
        password.binding.etPassword.setText("newpass99")
        password.binding.etRePassword.setText("newpass99")
        password.binding.btnSubmit.performClick()
        awaitMain { reset.isFinishing }
        // Finishing the reset activity comes with the success toast from the language strings.
        assertEquals(AppGlobals.language.reSetPassWordSuccessStr, ShadowToast.getTextOfLatestToast())

        // back on the login page, the new password logs in
        mail.greenMail.setUser("morpheus@mail.example", "morpheus@mail.example", "newpass99")
        val (entry, login) = openLogin()
        login.logIn("morpheus", "newpass99")
        passCaptcha()
        awaitMain { entry.isFinishing }
        assertTrue(entry.isFinishing)
        // After the reset the backend refuses the old password.
        assertNotEquals(BaseResponse.CODE_SUCCESS, runBlocking { ConfigApi.login("morpheus@mail.example", "secret12") }.error_code)
    }

    @Test
    fun anAccountWithoutPhoneAWrongCodeAndADifferentRepeatAreRefused() {
        runBlocking { ConfigApi.register("cypher@mail.example", "secret12", null, null, null, null) }
        val noPhone = startReset("cypher")
        // For an account without a phone a dialog shows, and the phone page never appears.
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, noPhone.supportFragmentManager.findFragmentByTag("CompletePhoneNumberFragment"))

        registerWithPhone("switch@mail.example", "5550122")
        val reset = startReset("switch")
        awaitMain { reset.supportFragmentManager.findFragmentByTag("CompletePhoneNumberFragment") != null }
        val phone = reset.supportFragmentManager.findFragmentByTag("CompletePhoneNumberFragment") as CompletePhoneNumberFragment
        val sms = phoneCode {
            phone.binding.g.performClick()
            passCaptcha()
        }
        awaitMain { reset.supportFragmentManager.findFragmentByTag("ResetPasswordBindingPhoneCodeFragment") != null }
        val code = reset.supportFragmentManager.findFragmentByTag("ResetPasswordBindingPhoneCodeFragment") as PasswordResetFragment
        // An empty code is refused at once: tvError is read without waiting.
        code.binding.etCode.setText("")
        code.binding.btnSubmit.performClick()
        assertEquals(AppGlobals.language.inputPhoneCodeTipStr, code.binding.tvError.text.toString())
        // Picks whichever of the two fixed codes differs from the real one, so the entered code is
        // always wrong; this page still moves on, and the code is refused only when the new
        // password is submitted.
        code.binding.etCode.setText(if (sms == "000000") "111111" else "000000")
        code.binding.btnSubmit.performClick()
        awaitMain { reset.supportFragmentManager.findFragmentByTag("ResetPasswordFragment") is ResetPasswordFragment }
        val password = reset.supportFragmentManager.findFragmentByTag("ResetPasswordFragment") as ResetPasswordFragment
        password.binding.etPassword.setText("newpass99")
        // A repeat that differs from the password is caught locally, shown in tvReError.
        password.binding.etRePassword.setText("newpass98")
        password.binding.btnSubmit.performClick()
        assertEquals(View.VISIBLE, password.binding.tvReError.visibility)
        assertEquals(AppGlobals.language.twoPasswordDifferentStr, password.binding.tvReError.text.toString())

        password.binding.etRePassword.setText("newpass99")
        password.binding.btnSubmit.performClick()
        // The backend refuses the wrong code: a toast mentioning code appears, the reset page
        // stays open, and the old password still logs in.
        awaitMain { ShadowToast.getTextOfLatestToast()?.contains("code") == true }
        assertFalse(reset.isFinishing)
        assertEquals(BaseResponse.CODE_SUCCESS, runBlocking { ConfigApi.login("switch@mail.example", "secret12") }.error_code)
    }
}
