/*
 * Tests AccountViewModel against a local BackendServer that is started before each test and
 * stopped after it. Each test first registers and logs in a backend user through ConfigApi. It
 * then writes stored account 101, linked to that user's uid, and loads account info so the stored
 * account gets a token. Later view-model calls are checked in two places: in the Room database and
 * by reading the account back from the backend. Refusals are produced by swapping the token for
 * "stale". Tests that set the shared AppConfig.currentAccountView put an empty AccountView back
 * when they finish.
 */
package com.game.mail.models.account

import api.ConfigApi
import backend.BackendServer
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.MailDatabase
import com.game.mail.viewmodel.LanguageViewModelTest
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.await
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import app.config.AppConfig
import com.game.mail.room.entity.AccountView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {

    /**
     * Each test instance gets its own backend; startServer starts it through
     * LanguageViewModelTest.startBackend and stopServer stops it.
     */
    private val server = BackendServer()
    private val viewModel = AccountViewModel()
    private val dao = MailDatabase.instance.accountDao()

    @Before
    fun startServer() {
        LanguageViewModelTest.startBackend(server)
    }

    @After
    fun stopServer() = server.stop()

    /** A stored account (id 101) joined to a backend account; gives its token. */
    private fun signedInAccount(address: String): String = runBlocking {
        // Every test user gets the same password, which the login on the next line must repeat; a
        // missing data map makes the !! throw.
        ConfigApi.register(address, "secret12", null, null, null, null)
        val login = ConfigApi.login(address, "secret12").data!!
        // The uid arrives in the untyped map as some Number, so it is narrowed with toLong before
        // going into the gameUID column.
        val uid = (login["uid"] as Number).toLong()
        // Raw SQL writes account 101 with nickname 'Old', which the refusal test expects to
        // survive; "insert or replace" overwrites a row 101 that already exists instead of
        // failing.
        MailDatabase.instance.openHelper.writableDatabase.execSQL(
            "insert or replace into AccountEntity (accountId, account, parentAccount, password, nickname, protocolType, host, port, isSSL, smtpHost, smtpPort, smtpIsSSL, sign, signOpen, changeSign, gameUID, isReceiveMail) values (101, ?, '', '', 'Old', 'IMAP', '', 0, 0, '', 0, 0, '', 0, 0, ?, 1)",
            arrayOf<Any>(address, uid)
        )
        login["token"] as String
    }

    @Test
    fun accountInfoIsStoredAndANicknameReachesTheBackend() {
        val token = signedInAccount("neo@mail.test")
        // Loading the info with this token is what creates the mailAccountEntity read below;
        // without it that entity is null and the !! fails.
        assertEquals(BaseResponse.CODE_SUCCESS, await(viewModel.loaderAccountInfo(token)).error_code)
        assertEquals(token, dao.getAccountViewById(101)!!.mailAccountEntity!!.token)

        // modifyNickname signals success with an empty string; the refusal test expects a
        // non-empty one.
        assertEquals("", await(viewModel.modifyNickname(101, "Neo")))
        assertEquals("Neo", dao.getAccountViewById(101)!!.accountEntity.nickname)
        assertEquals("Neo", runBlocking { ConfigApi.accountInfo(token) }.data!!["nick_name"])
    }

    @Test
    fun refusedRequestsChangeNothingAndNoteTheError() {
        await(viewModel.loaderAccountInfo(signedInAccount("trin@mail.test")))
        // Re-inserting the stored entity with token "stale" makes the backend refuse the calls
        // that follow.
        dao.insert(dao.getAccountViewById(101)!!.mailAccountEntity!!.apply { token = "stale" })
        assertNotEquals("", await(viewModel.modifyNickname(101, "Trinity")))
        assertEquals("Old", dao.getAccountViewById(101)!!.accountEntity.nickname)

        // A reset with a made-up verification code must fail, and the view model must copy its
        // error_code into requestError.
        val reset = await(viewModel.resetPassword("trin@mail.test", "1", "5550100", "000000", "newpass1"))
        assertNotEquals(BaseResponse.CODE_SUCCESS, reset.error_code)
        assertEquals(reset.error_code, viewModel.requestError.value)
    }
    @Test
    fun aColourAvatarReachesTheBackendAndTheStoredAccount() {
        val token = signedInAccount("morph@mail.test")
        await(viewModel.loaderAccountInfo(token))
        var result: String? = null
        // updateAvatar answers through a callback instead of a returned value, so awaitMain polls
        // until the callback has set result.
        viewModel.updateAvatar("morph@mail.test", color = 0x2397F4, image = "", avatar = 0x2397F4) { result = it }
        awaitMain { result != null }
        assertEquals("", result)
        assertEquals(0x2397F4, dao.findAccountView("morph@mail.test")!!.accountEntity.avatarColor)
        // The backend keeps icon_color as a string, so the int is compared as its decimal text.
        assertEquals(0x2397F4.toString(), runBlocking { ConfigApi.accountInfo(token) }.data!!["icon_color"])
    }

    @Test
    fun theSafetySwitchIsKeptOnlyWhenTheBackendTakesIt() {
        await(viewModel.loaderAccountInfo(signedInAccount("tank@mail.test")))
        // modifySafeSwitch works on AppConfig.currentAccountView, so that must be set first.
        AppConfig.currentAccountView = dao.findAccountView("tank@mail.test")!!
        assertEquals(BaseResponse.CODE_SUCCESS, await(viewModel.modifySafeSwitch(true)).error_code)
        assertEquals(1, dao.findAccountView("tank@mail.test")!!.mailAccountEntity!!.safeSwitch)

        // Only the in-memory current account gets the stale token; the stored safeSwitch must stay
        // 1 after the refusal.
        AppConfig.currentAccountView.mailAccountEntity!!.token = "stale"
        assertNotEquals(BaseResponse.CODE_SUCCESS, await(viewModel.modifySafeSwitch(false)).error_code)
        assertEquals(1, dao.findAccountView("tank@mail.test")!!.mailAccountEntity!!.safeSwitch)
        AppConfig.currentAccountView = AccountView()
    }

    @Test
    fun aRefreshTakesTheBackendsAccountIntoTheCurrentAccount() {
        val token = signedInAccount("link@mail.test")
        await(viewModel.loaderAccountInfo(token))
        AppConfig.currentAccountView = dao.findAccountView("link@mail.test")!!
        // The nickname is changed directly on the backend, so only refreshAccount(true) can bring
        // it into memory and the database.
        runBlocking { ConfigApi.updateProfile(token, nickname = "Link") }
        assertEquals(BaseResponse.CODE_SUCCESS, await(viewModel.refreshAccount(true)).error_code)
        assertEquals("Link", AppConfig.currentAccountView.mailAccountEntity!!.accountNickName)
        assertEquals("Link", dao.findAccountView("link@mail.test")!!.mailAccountEntity!!.accountNickName)
        AppConfig.currentAccountView = AccountView()
    }
}
