package com.game.mail.models.niefantuan

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.liveData
import org.robolectric.RuntimeEnvironment
import api.ConfigApi
import app.config.AppConfig
import backend.BackendServer
import captcha.CaptchaTickets
import android.widget.TextView
import com.game.mail.R
import com.game.mail.base.BaseActivity
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.niefantuan.friend.NieFanTuanFriendFragment
import com.game.mail.models.niefantuan.leaderboard.CountryCodeFragment
import com.game.mail.models.niefantuan.leaderboard.LeaderboardAdapter
import com.game.mail.net.response.NieFanTuanIntegralRankingBean
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemNieFanTuanTotalLeaderboardBinding
import viewholder.CoinViewHolder
import org.junit.Assert.assertNotEquals
import com.game.mail.models.niefantuan.leaderboard.LeaderboardFragment2
import com.game.mail.models.niefantuan.leaderboard.country.CountryLeaderboardFragment
import com.game.mail.models.miniprogram.MiniProgramJsBridge
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.viewmodel.LanguageViewModelTest
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.await
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class NieFanTuanJobsTest {

    private val server = BackendServer()

    @Before
    fun startServer() {
        LanguageViewModelTest.startBackend(server)
    }

    @After
    fun stopServer() {
        server.stop()
        AppConfig.currentAccountView = AccountView()
    }

    /** The phone code that the backend sends (it prints it, as the SMS would show it). */
    private fun <T> phoneCode(send: suspend () -> T): String {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            runBlocking { send() }
        } finally {
            System.setOut(console)
        }
        return Regex("phone code for .*: (\\d{6})").find(out.toString())!!.groupValues[1]
    }

    /** A captcha ticket and randstr, as the captcha hands them on when passed. */
    private fun captcha(): Pair<String, String> {
        var pass: Pair<String, String>? = null
        CaptchaTickets.request { ticket, randStr, _, _ -> pass = ticket to randStr }
        awaitMain { pass != null }
        return pass!!
    }

    /** Registers [address] (with [mobile] when given) and makes it the current account. */
    private fun signIn(address: String, mobile: String? = null) = runBlocking {
        val code = mobile?.let { val (ticket, randStr) = captcha(); phoneCode { ConfigApi.sendPhoneCode(it, "1", 1, ticket, randStr) } }
        ConfigApi.register(address, "secret12", null, mobile, mobile?.let { "1" }, code)
        val login = ConfigApi.login(address, "secret12").data!!
        AccountView().apply {
            accountEntity.account = address
            mailAccountEntity = MailAccountEntity(uid = (login["uid"] as Number).toLong(), token = login["token"] as String)
            AppConfig.currentAccountView = this
        }
    }

    @Test
    fun aRunNeedsAPhoneAndThenRunsOnTheServerClock() {
        val viewModel = FanTuanViewModel()
        signIn("nophone@mail.test")
        assertEquals(702153, await(viewModel.startNieFanTuan(null, null)).error_code)

        signIn("runner@mail.test", "5550101")
        assertEquals(0, await(viewModel.getNieFanTuanInfo()).data!!.status)
        assertEquals(BaseResponse.CODE_SUCCESS, await(viewModel.startNieFanTuan(null, null)).error_code)
        val info = await(viewModel.getNieFanTuanInfo())
        assertEquals(1, info.data!!.status)
        assertEquals(86400L, info.data!!.valid_time)
        assertEquals(info.common.timestamp!!.toDouble(), info.data!!.begin_time.toDouble(), 5.0)
    }

    @Test
    fun theRankingOfACountryCarriesItsCountry() {
        signIn("ranked@mail.test", "5550102")
        runBlocking { ConfigApi.startNieFanTuan(AppConfig.currentAccountView.mailAccountEntity!!.token, null, null) }
        val ranking = await(liveData(Dispatchers.IO) { with(IntegralRankingFlow(NieFanTuanViewModel(), "+1")) { run() } })
        val row = ranking.data!!.single()
        assertEquals(1, row.countryBean!!.code)
    }

    @Test
    fun theFriendListShowsAnInvitedFriendAndRemindsHer() {
        val inviter = signIn("ann@mail.test", "5550111")
        val friend = signIn("ben@mail.test", "5550112")
        val (ticket, randStr) = captcha()
        val code = phoneCode { ConfigApi.loginMobile("5550112", "1", ticket, randStr, "", 0L, friend.mailAccountEntity!!.token) }
        assertEquals(BaseResponse.CODE_SUCCESS, await(FanTuanViewModel().queryLiveData("5550112", code, "ann@mail.test")).error_code)

        AppConfig.currentAccountView = inviter
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = NieFanTuanFriendFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.recyclerView
        awaitMain { list.layout(0, 0, 1080, 1920); fragment.pagingAdapter.itemCount == 1 && fragment.headerAdapter.totalCount == 1 }
        assertEquals(1, fragment.headerAdapter.remindableCount)
        val remind = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvRemind)
        assertEquals("ben@mail.test", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        remind.performClick()
        awaitMain { fragment.headerAdapter.remindableCount == 0 }
        assertEquals(0, fragment.headerAdapter.remindableCount)
    }

    @Test
    fun aMiniProgramOpensItsUrlAndThePageSetsTitleThemeAndToolbar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MiniProgramActivity::class.java)
            .putExtra("url", "http://127.0.0.1/mini/").putExtra("id", 3).putExtra("needCache", false)
        val activity = Robolectric.buildActivity(MiniProgramActivity::class.java, intent).setup().get()
        val binding = activity.dataBinding
        assertEquals("http://127.0.0.1/mini/", shadowOf(binding.webView).lastLoadedUrl)

        val bridge = MiniProgramJsBridge(activity)
        bridge.setTitle("Steps", "")
        bridge.setTheme(false)
        bridge.hideToolbar(true)
        awaitMain { binding.flToolbar.visibility == View.GONE }
        assertEquals("Steps", binding.tvTitle.text.toString())
        assertEquals(Color.WHITE, binding.tvTitle.currentTextColor)
        assertEquals(View.GONE, binding.flToolbar.visibility)
    }

    @Test
    fun theLeaderboardsRankTheAreasThenTheAccountsOfTheCountryAndTheWorld() {
        val account = signIn("ranked@mail.test", "5550103")
        account.mailAccountEntity!!.countryCode = "+1"
        runBlocking { ConfigApi.startNieFanTuan(account.mailAccountEntity!!.token, null, null) }
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val area = CountryLeaderboardFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, area).commitNow()
        awaitMain { area.adapter.itemCount == 1 }
        assertEquals(1, area.adapter.items.single().code)

        val total = LeaderboardFragment2()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, total).commitNow()
        val tabs = total.binding.a
        assertEquals(listOf(area.adapter.items.single().en.displayCountry, "Global"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        val decor = activity.window.decorView
        awaitMain {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)
            (total.childFragmentManager.fragments.firstOrNull() as? CountryCodeFragment)?.binding?.recyclerView?.adapter?.itemCount == 1
        }
        tabs.getChildAt(1).performClick()
        assertEquals(1, total.binding.b.currentItem)
    }

    @Test
    fun theTopThreeRowsShowAMedalAndTheCurrentAccountsRowIsMarked() {
        AppConfig.currentAccountView = AccountView().apply { mailAccountEntity = MailAccountEntity(uid = 4L, token = "") }
        val adapter = LeaderboardAdapter()
        adapter.items.addAll((1L..4L).map { NieFanTuanIntegralRankingBean(uid = it, nick_name = "n$it", icon_color = "#FF3366CC") })
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        val rows = (0 until 4).map { position -> adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) } }
        val bindings = rows.map { (it as CoinViewHolder<*>).dataBinding as ItemNieFanTuanTotalLeaderboardBinding }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), bindings.map { it.ivNo.visibility })
        assertEquals("4", bindings[3].tvNo.text.toString())
        assertEquals(Color.TRANSPARENT, (rows[0].itemView.background as ColorDrawable).color)
        assertNotEquals(Color.TRANSPARENT, (rows[3].itemView.background as? ColorDrawable)?.color)
    }
}
