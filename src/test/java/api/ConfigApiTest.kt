/*
 * Runs the ConfigApi client against a local BackendServer that is started before each test and
 * stopped after it. The one test checks the wallet config and the captcha-gated phone code and
 * registration flow.
 */
package api

import backend.BackendServer
import captcha.CaptchaTickets
import com.game.mail.viewmodel.LanguageViewModelTest
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.WalletConfigBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigApiTest {

    private val server = BackendServer()

    @Before
    fun startServer() {
        LanguageViewModelTest.startBackend(server)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun clientReachesTheBackendAndAWrongCaptchaTicketOrPhoneCodeIsRefused() = runBlocking {
        val wallet = ConfigApi.getConfig(ConfigApi.CONFIG_WALLET)
        assertEquals(BaseResponse.CODE_SUCCESS, wallet.error_code)
        // The single chain entry's URL points back at the local server.
        assertTrue((wallet.data as WalletConfigBean).chain.single().urlStr.startsWith("http://127.0.0.1"))

        // With made-up ticket values instead of ones from CaptchaTickets, sending a phone code is
        // refused.
        assertNotEquals(BaseResponse.CODE_SUCCESS, ConfigApi.sendPhoneCode("5550100", "1", 1, "t", "r").error_code)
        var pass: Pair<String, String>? = null
        CaptchaTickets.request { ticket, randStr, _, _ -> pass = ticket to randStr }
        // Waits on the main looper until the captcha callback has set the pair.
        LanguageViewModelTest.awaitMain { pass != null }
        assertEquals(BaseResponse.CODE_SUCCESS, ConfigApi.sendPhoneCode("5550100", "1", 1, pass!!.first, pass!!.second).error_code)
        // The same ticket used a second time is refused, so a ticket serves once.
        assertNotEquals(BaseResponse.CODE_SUCCESS, ConfigApi.sendPhoneCode("5550100", "1", 1, pass!!.first, pass!!.second).error_code)
        val wrong = ConfigApi.register("new@mail.test", "secret12", null, "5550100", "1", "000000x")
        assertNotEquals(BaseResponse.CODE_SUCCESS, wrong.error_code)
        // After the refused registration, checkAccount still succeeds for that address.
        assertEquals(BaseResponse.CODE_SUCCESS, ConfigApi.checkAccount("new@mail.test").error_code)
    }
}
