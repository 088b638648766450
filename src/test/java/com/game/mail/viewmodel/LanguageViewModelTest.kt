package com.game.mail.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import api.ConfigApi
import captcha.CaptchaTickets
import com.game.mail.net.response.BaseResponse
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.LiveData
import app.config.AppGlobals
import backend.BackendServer
import client.ClientConfig
import com.game.mail.utils.PrefsHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import event.VersionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class LanguageViewModelTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh in-memory backend with
     * no accounts or codes from earlier tests.
     */
    private val server = BackendServer()
    private lateinit var baseUrl: String
    private val viewModel = LanguageViewModel()

    @Before
    fun startServer() {
        baseUrl = startBackend(server)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun versionCheckPostsTheBackendsVersion() {
        var event: VersionEvent? = null
        // The version check's result is read from the bus key "CheckVersionEvent", so the observer
        // must be registered before the load starts.
        LiveEventBus.get<VersionEvent>("CheckVersionEvent").observeForever { event = it }
        viewModel.loadVersionCheck()
        awaitMain { event != null }
        // 1.2.2 is the backend's default when backend.appVersion is unset, and lang_url is the
        // base url plus lang/en.json.
        assertEquals("1.2.2", event!!.bean.version)
        assertTrue(event!!.bean.lang_url.endsWith("lang/en.json"))
    }

    @Test
    fun switchingLanguageDownloadsThePackBesideTheLastOne() {
        // The switch looks for the new pack beside this stored URL, so the URL must point into the
        // backend's lang/ path, which serves files from backend.langDir.
        PrefsHelper.AccountStorage.put("LANGUAGE_URL", baseUrl.trimEnd('/') + "/lang/en.json", true)
        val pack = await(viewModel.languageSwitch("zh-CN"))
        assertEquals("取消", pack.cancelStr)
        assertEquals("Saved", await(viewModel.languageSwitch("en")).saveSuccessTipStr)
        assertEquals("Saved", AppGlobals.language.saveSuccessTipStr)
    }

    @Test
    fun countryCodesComeFromTheShippedList() {
        // single fails if CN is missing or listed more than once.
        val china = await(viewModel.loadCountryCodes()).single { it.compactCountry == "CN" }
        assertEquals(86, china.code)
        assertEquals("China", china.en.displayCountry)
    }

    companion object {
        fun <T> await(data: LiveData<T>): T {
            var value: T? = null
            // The observer is never removed, and the first non-null value ends the wait; a
            // LiveData that only ever holds null fails after 10 s.
            data.observeForever { value = it }
            awaitMain { value != null }
            return value!!
        }

        /** Starts [server] where the client (built once per run) already points, else on a free port. */
        fun startBackend(server: BackendServer): String {
            val port = System.getProperty(ClientConfig.BASE_URL_KEY)?.let { URI(it).port } ?: 0
            return server.start(port).also { System.setProperty(ClientConfig.BASE_URL_KEY, it) }
        }

        /** The phone code that the backend sends while [send] runs (it prints it, as the SMS would show it). */
        fun phoneCode(send: () -> Unit): String {
            val out = ByteArrayOutputStream()
            val console = System.out
            // Autoflush makes each println reach the buffer at once, so the wait can see it.
            System.setOut(PrintStream(out, true))
            try {
                send()
                awaitMain { out.toString().contains("phone code for") }
            } finally {
                // The console is restored even when send throws or the wait fails.
                System.setOut(console)
            }
            // This matches the backend's line, e.g. "phone code for +1 5551234 (type 1): 004217"
            // gives 004217.
            return Regex("phone code for .*: (\\d{6})").find(out.toString())!!.groupValues[1]
        }

        /** Drags the slider of the captcha on screen to its end. */
        fun passCaptcha() {
            fun slider(view: View): SeekBar? = view as? SeekBar
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { slider(group.getChildAt(it)) } }
            awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
            // SeekBar's default maximum is 100, so 100 moves the slider to its end.
            slider(ShadowDialog.getLatestDialog().window!!.decorView)!!.progress = 100
        }

        /** Registers [address] with the phone +1 [mobile], as a registration with a phone does. */
        fun registerWithPhone(address: String, mobile: String) {
            var pass: Pair<String, String>? = null
            // The ticket is good for one phone-code request only.
            CaptchaTickets.request { ticket, randStr, _, _ -> pass = ticket to randStr }
            awaitMain { pass != null }
            // "1" is the country code, and type 1 is the backend's registration code type.
            val code = phoneCode { runBlocking { ConfigApi.sendPhoneCode(mobile, "1", 1, pass!!.first, pass!!.second) } }
            assertEquals(BaseResponse.CODE_SUCCESS, runBlocking { ConfigApi.register(address, "secret12", null, mobile, "1", code) }.error_code)
        }

        /** Runs the main looper until [done] holds (10 s at most), then asserts it. */
        fun awaitMain(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                // idle runs the tasks queued so far; the sleep gives background threads, such as
                // network calls, time to post more work.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            org.junit.Assert.assertTrue("waited 10 s", done())
        }
    }
}
