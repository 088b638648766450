/*
 * Exercises NieFanTuan runs, friend invites, leaderboards, mini programs and the mini-app
 * preparation flow against a local BackendServer, which LanguageViewModelTest.startBackend starts
 * before each test. The helpers register and log in accounts through ConfigApi, taking captcha
 * tickets from CaptchaTickets and SMS codes from phoneCode. signIn makes each new account current
 * through AppConfig.currentAccountView, which the screens and view models here read. A later
 * sign-in replaces the current account, so tests that need an earlier one set it back by hand.
 * Screens are driven through Robolectric, and awaitMain polls on the main looper until
 * asynchronous results arrive; the After hook stops the server and clears the current account.
 */
package com.game.mail.models.niefantuan

import android.content.Intent
import android.os.Looper
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.niefantuan.history.NieFanTuanHistoryFragment
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.niefantuan.invite.InviteSuccessFragment
import com.game.mail.models.niefantuan.leaderboard.LeaderboardFragment
import android.app.Activity
import android.view.ViewGroup
import android.widget.SeekBar
import app.config.AppGlobals
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.prepare.PrepareStep
import com.game.mail.models.user.UserActivity
import com.game.mail.utils.PrefsHelper
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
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

@RunWith(RobolectricTestRunner::class)
class NieFanTuanJobsTest {

    /**
     * One backend per test instance; JUnit creates a new instance for each test, so registered
     * accounts do not carry over.
     */
    private val server = BackendServer()

    @Before
    fun startServer() {
        LanguageViewModelTest.startBackend(server)
    }

    @After
    fun stopServer() {
        server.stop()
        // Replaces the current account with an empty one, so the next test starts with no account
        // signed in.
        AppConfig.currentAccountView = AccountView()
    }

    /** The phone code that the backend sends (it prints it, as the SMS would show it). */
    private fun <T> phoneCode(send: suspend () -> T): String = LanguageViewModelTest.phoneCode { runBlocking { send() } }

    /** A captcha ticket and randstr, as the captcha hands them on when passed. */
    private fun captcha(): Pair<String, String> {
        var pass: Pair<String, String>? = null
        // The callback gets the ticket and randstr first; its other two values are ignored.
        CaptchaTickets.request { ticket, randStr, _, _ -> pass = ticket to randStr }
        // awaitMain keeps the main looper running until the callback has set pass.
        awaitMain { pass != null }
        return pass!!
    }

    /** Registers [address] (with [mobile] when given) and makes it the current account. */
    private fun signIn(address: String, mobile: String? = null) = runBlocking {
        // With a mobile, the number is verified first: a captcha ticket is needed to request the
        // SMS code, and register then takes that code with country code "1". Without one, register
        // gets nulls.
        val code = mobile?.let { val (ticket, randStr) = captcha(); phoneCode { ConfigApi.sendPhoneCode(it, "1", 1, ticket, randStr) } }
        ConfigApi.register(address, "secret12", null, mobile, mobile?.let { "1" }, code)
        // Logs in with the same password; the data map holds the uid and token that the app keeps
        // for an account.
        val login = ConfigApi.login(address, "secret12").data!!
        // The apply result is what signIn returns, so callers can make this account current again
        // later.
        AccountView().apply {
            accountEntity.account = address
            mailAccountEntity = MailAccountEntity(uid = (login["uid"] as Number).toLong(), token = login["token"] as String)
            AppConfig.currentAccountView = this
        }
    }

    /** [friend] checks [phone] with its NieFanTuan SMS code and joins [inviter] (the address the invite page shares). */
    private fun join(friend: AccountView, phone: String, inviter: String) {
        val (ticket, randStr) = captcha()
        // Logs the friend in by mobile with her own token; this sends the SMS code that the join
        // needs.
        val code = phoneCode { ConfigApi.loginMobile(phone, "1", ticket, randStr, "", 0L, friend.mailAccountEntity!!.token) }
        // The join goes through FanTuanViewModel with the "+1" prefix and the inviter's address,
        // and it must succeed.
        assertEquals(BaseResponse.CODE_SUCCESS, await(FanTuanViewModel().queryLiveData(phone, "+1", code, inviter)).error_code)
    }

    /** Drags the captcha slider (ConfirmWidget) of the dialog on top to its end. */
    private fun passSlider() {
        // Depth-first search of the view tree that returns the first SeekBar found, or null if
        // there is none.
        fun find(view: View): SeekBar? = view as? SeekBar ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) }
        }
        // Moving the slider to 100 counts as passing the captcha.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.progress = 100
    }

    /** Types [phone] (+1) on the prepare page, passes the captcha and returns the SMS code sent to it. */
    private fun requestCode(page: PrepareActivity, phone: String): String {
        // The country code is read from this label's text.
        page.binding.tvCount.text = "+1"
        page.binding.etMobile.setText(phone)
        return phoneCode {
            // The code request goes out only after the slider captcha is passed, so phoneCode has
            // to wrap the click, the slider and the wait.
            page.binding.tvGetCode.performClick()
            passSlider()
            // The page starts its countdown timer once the code has been sent.
            awaitMain { page.countDownTimer != null }
        }
    }

    @Test
    fun aRunNeedsAPhoneAndThenRunsOnTheServerClock() {
        val viewModel = FanTuanViewModel()
        signIn("nophone@mail.test")
        // An account registered without a phone is refused a start, with error code 702153.
        assertEquals(702153, await(viewModel.startNieFanTuan(null, null)).error_code)

        signIn("runner@mail.test", "5550101")
        // Before a start the status is 0; after a successful start it becomes 1.
        assertEquals(0, await(viewModel.getNieFanTuanInfo()).data!!.status)
        assertEquals(BaseResponse.CODE_SUCCESS, await(viewModel.startNieFanTuan(null, null)).error_code)
        val info = await(viewModel.getNieFanTuanInfo())
        assertEquals(1, info.data!!.status)
        // A run is valid for 86400 seconds, which is 24 hours.
        assertEquals(86400L, info.data!!.valid_time)
        // begin_time is set by the server and must lie within 5 seconds of the response timestamp,
        // so the run follows the server's clock.
        assertEquals(info.common.timestamp!!.toDouble(), info.data!!.begin_time.toDouble(), 5.0)
    }

    @Test
    fun theRankingOfACountryCarriesItsCountry() {
        signIn("ranked@mail.test", "5550102")
        // Starting a run puts the account on the ranking.
        runBlocking { ConfigApi.startNieFanTuan(AppConfig.currentAccountView.mailAccountEntity!!.token, null, null) }
        // The flow's run suspends, so it runs on the IO dispatcher inside a liveData, and await
        // reads the result from that liveData.
        val ranking = await(liveData(Dispatchers.IO) { with(IntegralRankingFlow(NieFanTuanViewModel(), "+1")) { run() } })
        val row = ranking.data!!.single()
        // The ranked row for "+1" carries the country whose code is 1.
        assertEquals(1, row.countryBean!!.code)
    }

    @Test
    fun theAreaRankingLeavesOutACountryCodeItDoesNotKnow() {
        signIn("known@mail.test", "5550181")
        val (ticket, randStr) = captcha()
        // The second account registers with country code "999", which the area ranking does not
        // know.
        val code = phoneCode { ConfigApi.sendPhoneCode("5550182", "999", 1, ticket, randStr) }
        runBlocking { ConfigApi.register("unknown@mail.test", "secret12", null, "5550182", "999", code) }
        val ranking = await(liveData(Dispatchers.IO) { with(CountryRankingFlow(NieFanTuanViewModel())) { run() } })
        // Only the known country, code 1, is ranked.
        assertEquals(listOf(1), ranking.data!!.map { it.code })
    }

    @Test
    fun theFriendListShowsAnInvitedFriendAndRemindsHer() {
        val inviter = signIn("ann@mail.test", "5550111")
        // Signing the friend in makes her the current account; she then joins through the
        // inviter's address.
        join(signIn("ben@mail.test", "5550112"), "5550112", "ann@mail.test")

        // Switches back so that the friend list is read for the inviter.
        AppConfig.currentAccountView = inviter
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = NieFanTuanFriendFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.recyclerView
        // Laying the list out on each poll gives it view holders once rows arrive; the wait ends
        // when the paging adapter holds the friend and the header counts her.
        awaitMain { list.layout(0, 0, 1080, 1920); fragment.pagingAdapter.itemCount == 1 && fragment.headerAdapter.totalCount == 1 }
        assertEquals(1, fragment.headerAdapter.remindableCount)
        // The friend's row is at adapter position 1, after the header's row at 0.
        val remind = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvRemind)
        assertEquals("ben@mail.test", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        remind.performClick()
        // Reminding her leaves no remindable friends in the header's count.
        awaitMain { fragment.headerAdapter.remindableCount == 0 }
        assertEquals(0, fragment.headerAdapter.remindableCount)
    }

    @Test
    fun aMiniProgramOpensItsServedPageAndThePageSetsTitleThemeAndToolbar() {
        val account = signIn("page@mail.test")
        // The backend's app list holds the mini program with id 3 and its URL.
        val url = runBlocking { ConfigApi.appList(account.mailAccountEntity!!.token) }.data!!.first { it.id == 3 }.url
        val intent = Intent(RuntimeEnvironment.getApplication(), MiniProgramActivity::class.java)
            .putExtra("url", url).putExtra("id", 3).putExtra("needCache", false)
        val activity = Robolectric.buildActivity(MiniProgramActivity::class.java, intent).setup().get()
        val binding = activity.dataBinding
        assertEquals(url, shadowOf(binding.webView).lastLoadedUrl)
        // The backend serves that URL as an HTML page.
        assertTrue((java.net.URL(url).openConnection() as java.net.HttpURLConnection).contentType.startsWith("text/html"))

        // Calls the bridge the way the page's script would.
        val bridge = MiniProgramJsBridge(activity)
        bridge.setTitle("Steps", "")
        bridge.setTheme(false)
        bridge.hideToolbar(true)
        // The bridge's changes reach the views on the main looper, so the test waits for the last
        // of them.
        awaitMain { binding.flToolbar.visibility == View.GONE }
        assertEquals("Steps", binding.tvTitle.text.toString())
        // setTheme(false) makes the title white.
        assertEquals(Color.WHITE, binding.tvTitle.currentTextColor)
        assertEquals(View.GONE, binding.flToolbar.visibility)
    }

    @Test
    fun theLeaderboardsOpenOnTheAccountsOfTheCountryAndTheWorldThenRankTheAreas() {
        val account = signIn("ranked@mail.test", "5550103")
        // This country code is the one the country tab ranks.
        account.mailAccountEntity!!.countryCode = "+1"
        runBlocking { ConfigApi.startNieFanTuan(account.mailAccountEntity!!.token, null, null) }
        AppConfig.cache.clear() // as after a start: no country read yet
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val total = LeaderboardFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, total).commitNow()
        val tabs = total.binding.a
        // The tab titles are read right after the commit and before any ranking loads.
        val titles = (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() }
        awaitMain {
            // Lays out the activity on each poll so the pager creates its first page, the country
            // fragment, and that fragment's list binds its single row.
            app.config.layout(activity)
            (total.childFragmentManager.fragments.firstOrNull() as? CountryCodeFragment)?.binding?.recyclerView?.adapter?.itemCount == 1
        }
        // Tapping the second tab switches the pager to page 1.
        tabs.getChildAt(1).performClick()
        assertEquals(1, total.binding.b.currentItem)

        val area = CountryLeaderboardFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, area).commitNow()
        awaitMain { area.adapter.itemCount == 1 }
        // The area ranking has one row, for country code 1.
        assertEquals(1, area.adapter.items.single().code)
        // The first tab is titled with that country's English name and the second with "Global".
        assertEquals(listOf(area.adapter.items.single().en.displayCountry, "Global"), titles)
    }

    @Test
    fun theTopThreeRowsShowAMedalAndTheCurrentAccountsRowIsMarked() {
        // Makes uid 4 current, which matches the last of the four rows below.
        AppConfig.currentAccountView = AccountView().apply { mailAccountEntity = MailAccountEntity(uid = 4L, token = "") }
        val adapter = LeaderboardAdapter()
        adapter.items.addAll((1L..4L).map { NieFanTuanIntegralRankingBean(uid = it, nick_name = "n$it", icon_color = "#FF3366CC") })
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        // Rows for positions 0 to 3 are created and bound directly, without any layout.
        val rows = (0 until 4).map { position -> adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) } }
        val bindings = rows.map { (it as CoinViewHolder<*>).dataBinding as ItemNieFanTuanTotalLeaderboardBinding }
        // Positions 0 to 2 show a medal image; position 3 hides it and shows its rank "4" as text
        // instead.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), bindings.map { it.ivNo.visibility })
        assertEquals("4", bindings[3].tvNo.text.toString())
        // Rows of other accounts have a transparent background, while the current account's row
        // gets a color.
        assertEquals(Color.TRANSPARENT, (rows[0].itemView.background as ColorDrawable).color)
        assertNotEquals(Color.TRANSPARENT, (rows[3].itemView.background as? ColorDrawable)?.color)
    }

    @Test
    fun preparingAMiniAppBindsThePhoneSetsTheProfileAndAuthorizesThenOpensIt() {
        val account = signIn("prep@mail.test")
        val dao = com.game.mail.room.MailDatabase.instance.accountDao() // stored as a login stores it
        // The account row links to the backend uid through gameUID, and its Room id comes from the
        // insert.
        account.accountEntity.gameUID = account.mailAccountEntity!!.uid
        account.accountEntity.accountId = dao.insertAccount(account.accountEntity)
        dao.insert(account.mailAccountEntity!!)
        val main = Robolectric.buildActivity(com.game.mail.models.mail.MainActivity::class.java).setup() // the screen the user comes from
        val intent = Intent(RuntimeEnvironment.getApplication(), PrepareActivity::class.java)
            .putExtra("INTENT_STEPS", arrayListOf(PrepareStep.BINDING_PHONE, PrepareStep.PERSONALIZATION, PrepareStep.AUTH))
            .putExtra("INTENT_TYPE", 1).putExtra("INTENT_ID", 3).putExtra("INTENT_URL", "http://127.0.0.1/mini/").putExtra("INTENT_NAME", "Mini")
        // The steps run in the order given: phone binding, profile, then authorization;
        // INTENT_NAME is used on the last step's button.
        val page = Robolectric.buildActivity(PrepareActivity::class.java, intent).setup().get()
        val binding = page.binding
        // requestCode returns the SMS code; typing it in and pressing the button binds the phone
        // and moves on to step 1.
        binding.etCode.setText(requestCode(page, "5550121"))
        binding.btnBottom.performClick()
        awaitMain { page.stepIndex == 1 }
        // Step 1 shows the nickname and avatar inputs.
        assertEquals(View.VISIBLE, binding.groupSetUserInfo.visibility)
        // Any bytes will do for the upload; the test compares them later with what the server
        // stores.
        val photo = java.io.File(page.cacheDir, "prep.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        binding.ivAvatar.performClick()
        // the avatar screen, opened for data: the photo picked there comes back to the page, which uploads it
        val open = shadowOf(page).nextStartedActivityForResult.intent
        // Builds the avatar screen from the intent the page started for a result.
        val avatar = Robolectric.buildActivity(com.game.mail.models.avatar.AvatarActivity::class.java, open).setup().get()
        // This button starts the image picker for a result, and the line below answers it with the
        // photo's path.
        avatar.binding.c.performClick()
        shadowOf(avatar).receiveResult(shadowOf(avatar).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(com.game.mail.models.pick.image.PickImageActivity.INTENT_KEY_OUT_FILE_URI, photo.path))
        // Confirming on the avatar screen sets its result and finishes it.
        avatar.binding.f.subTitleText!!.performClick()
        assertTrue(avatar.isFinishing)
        // Hands the avatar screen's result back to the page, which uploads the photo.
        shadowOf(page).receiveResult(open, shadowOf(avatar).resultCode, shadowOf(avatar).resultIntent)
        binding.etNickname.setText("Prep")
        binding.btnBottom.performClick()
        // Saving the profile moves on to step 2, whose button ends with the mini app's name.
        awaitMain { page.stepIndex == 2 }
        assertTrue(binding.btnBottom.text.endsWith(" Mini"))
        binding.btnBottom.performClick()
        // The last press finishes the page and opens the mini program at its URL.
        awaitMain { page.isFinishing }

        val opened = shadowOf(page).nextStartedActivity
        assertEquals(MiniProgramActivity::class.java.name, opened.component!!.className)
        assertEquals("http://127.0.0.1/mini/", opened.getStringExtra("url"))
        val info = runBlocking { ConfigApi.accountInfo(account.mailAccountEntity!!.token) }.data!!
        assertEquals(listOf("5550121", "Prep"), listOf(info["mobile"], info["nick_name"]))
        // The server's icon URL serves exactly the uploaded bytes.
        assertTrue(photo.readBytes().contentEquals(java.net.URL(info["icon"] as String).readBytes()))
        // the account page shows the new nickname, and the current account (which the avatars draw) holds the photo
        val accounts = Robolectric.buildActivity(UserActivity::class.java).setup()
        awaitMain { accounts.get().binding.nicknameText.text.toString() == "Prep" }
        assertEquals(info["icon"], AppConfig.currentAccountView.mailAccountEntity!!.icon)
        accounts.pause().stop().destroy() // its photo's load (Glide) ends with it, not in a later test
        // the main screen's header shows the new nickname without a restart
        val header = (main.get().supportFragmentManager.findFragmentByTag(com.game.mail.models.mail.MainActivity.MAIL_TAG) as com.game.mail.models.mail.list.MailListFragment).binding.layoutHead.avatarView
        // The header takes the nickname from the current account without the main screen being
        // recreated.
        awaitMain { header.findViewById<android.widget.TextView>(com.game.mail.R.id.colorHeaderText).text.toString() == "Prep" }
        // Destroyed here so that its work ends before the next test.
        main.pause().stop().destroy()
    }

    @Test
    fun theAppGridAsksVipOfAVipAppAndPreparesNieFanTuanForAnAccountWithoutPhoneOrProfile() {
        signIn("grid@mail.test")
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val grid = activity.binding.appRecyclerView
        // Lays the grid out on each poll until position 2 has a view holder.
        awaitMain { grid.layout(0, 0, 1080, 1920); grid.findViewHolderForAdapterPosition(2) != null }

        // Tapping position 2 shows a dialog, and the screen stays open.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(false, activity.isFinishing)

        // Position 1 starts preparation with only the phone and profile steps, type 3 and invite
        // 0, and the user screen finishes.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val prepare = shadowOf(activity).nextStartedActivity
        assertEquals(PrepareActivity::class.java.name, prepare.component!!.className)
        assertEquals(listOf(PrepareStep.BINDING_PHONE, PrepareStep.PERSONALIZATION), prepare.getParcelableArrayListExtra<PrepareStep>("INTENT_STEPS"))
        assertEquals(3, prepare.getIntExtra("INTENT_TYPE", 0))
        assertEquals(0, prepare.getIntExtra("INTENT_INVITE", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPushTapForTheCurrentAccountOpensNieFanTuan() {
        val account = signIn("push@mail.test")
        // The "uid" extra is the current account's uid as a string.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("uid", "${account.mailAccountEntity!!.uid}")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Drains the shadow's queue of started activities until it returns null, so the check does
        // not depend on the order in which they started.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), NieFanTuanActivity::class.java.name in started)
    }

    @Test
    fun startingARunWithoutAPhoneChecksOneBySmsThenTheRunCountsDown() {
        signIn("checked@mail.test")
        val activity = Robolectric.buildActivity(NieFanTuanActivity::class.java).setup().get()
        // The activity hosts its main fragment under this tag.
        val fragment = activity.supportFragmentManager.findFragmentByTag("NieFanTuanFragment") as NieFanTuanFragment
        // Because the account has no phone, Start opens the preparation page flagged to verify a
        // phone instead of starting a run.
        fragment.binding.tvStart.performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val check = shadowOf(activity).nextStartedActivity
        assertTrue(check.getBooleanExtra("INTENT_NFT_VERIFY_PHONE", false))

        // The page built from that intent verifies the phone with an SMS code and then finishes
        // with RESULT_OK.
        val page = Robolectric.buildActivity(PrepareActivity::class.java, check).setup().get()
        page.binding.etCode.setText(requestCode(page, "5550131"))
        page.binding.btnBottom.performClick()
        awaitMain { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // Now the start goes through; the progress bar's max is the run's 86400 seconds.
        fragment.binding.tvStart.performClick()
        awaitMain { fragment.binding.progressBar.max == 86400 && fragment.binding.tvTime.text.isNotEmpty() }
        // Up to two seconds may pass between the start and the check, so the countdown can show
        // anything from 24:00:00 down to 23:59:58.
        assertTrue(fragment.binding.tvTime.text.toString() in listOf("24:00:00", "23:59:59", "23:59:58"))
    }

    @Test
    fun theCountdownShowsTheTimeLeftAndThePointsEarnedSoFar() {
        val activity = Robolectric.buildActivity(NieFanTuanActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("NieFanTuanFragment") as NieFanTuanFragment
        // Set so that progress can be compared in seconds of a one-hour run.
        fragment.binding.progressBar.max = 3600
        // A one-hour run at 2 points an hour, from 1 point, 1000 s in.
        EarningsCountDownTimer(2_600_000L, fragment, 3_600_000L, BigDecimal(2), BigDecimal.ONE).onTick(2_600_000L)
        assertEquals("00:43:20", fragment.binding.tvTime.text.toString())
        assertEquals(1000, fragment.binding.progressBar.progress)
        assertEquals("1.55556", fragment.binding.tvIntegral.text.toString())
    }

    @Test
    fun theIntroThenTheRecentFriendThenTheNotificationDialogShowAndTheLastTurnsRemindersOn() {
        val inviter = signIn("cat@mail.test", "5550141")
        val friend = signIn("dan@mail.test", "5550142")
        // Gives the friend the nickname that the recent-friend dialog shows.
        runBlocking { ConfigApi.updateProfile(friend.mailAccountEntity!!.token, nickname = "Dan", icon = null, iconColor = "FF3366CC") }
        join(friend, "5550142", "cat@mail.test")
        AppConfig.currentAccountView = inviter
        // Clears the stored tip time so that the intro is due again.
        PrefsHelper.getInstance().putString("NIE_FAN_TUAN_TIP_TIME", "")

        val activity = Robolectric.buildActivity(NieFanTuanActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("NieFanTuanFragment") as NieFanTuanFragment
        fragment.binding.tvStart.performClick()
        // The tap leads to a chain of dialogs; the test waits until the third entry of
        // dialogStates has left NONE before it reads the first dialog.
        awaitMain { fragment.dialogStates[2] != CountdownState.NONE }
        val intro = ShadowDialog.getLatestDialog()
        assertEquals(AppGlobals.language.fanTuanAlertTitleStr, intro.findViewById<TextView>(R.id.tvTitle).text.toString())
        intro.dismiss()
        // Each dialog opens only after the one before it is dismissed.
        awaitMain { ShadowDialog.getLatestDialog() != intro }
        val recent = ShadowDialog.getLatestDialog()
        // The recent-friend dialog names the friend as "+@Dan".
        assertEquals("+@Dan", recent.findViewById<TextView>(R.id.tvNames).text.toString())
        recent.findViewById<View>(R.id.tv_cancel).performClick()
        awaitMain { ShadowDialog.getLatestDialog() != recent }
        // The last dialog turns friend notifications on, both in prefs and on the server as
        // friend_switch 1.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_notice).performClick()
        awaitMain { PrefsHelper.getInstance().getInt("NIE_FAN_TUAN_NOTIFY_STATE", 0) == 1 }
        assertEquals(1, await(FanTuanViewModel().getNieFanTuanInfo()).data!!.friend_switch)
    }

    @Test
    fun inviteFriendsOpensTheFriendListWhoseInvitePageSharesTheAddress() {
        signIn("eve@mail.test", "5550161")
        val activity = Robolectric.buildActivity(NieFanTuanActivity::class.java).setup().get()
        (activity.supportFragmentManager.findFragmentByTag("NieFanTuanFragment") as NieFanTuanFragment).binding.tvInviteFriend.performClick()
        // Runs the main looper so that the friend fragment committed by the tap is attached.
        shadowOf(Looper.getMainLooper()).idle()
        val friends = activity.supportFragmentManager.findFragmentByTag("NieFanTuanFriendFragment") as NieFanTuanFriendFragment
        // Its nav button opens the share dialog, whose message must contain the account's address.
        friends.binding.navButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("eve@mail.test"))
    }

    @Test
    fun theParticipantCountOpensTheLeaderboardsAndTheEarningsTheirHistory() {
        signIn("hist@mail.test", "5550171")
        val activity = Robolectric.buildActivity(NieFanTuanActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("NieFanTuanFragment") as NieFanTuanFragment
        fragment.binding.tvAllUser.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The participant count opens LeaderboardFragment under this tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NieFanTuanLeaderboardFragment") is LeaderboardFragment)

        fragment.binding.tvIntegral.performClick()
        // Commits the history fragment now so that it can be found by tag.
        activity.supportFragmentManager.executePendingTransactions()
        val history = activity.supportFragmentManager.findFragmentByTag("NieFanTuanHistoryFragment") as NieFanTuanHistoryFragment
        var loaded: CombinedLoadStates? = null
        // The listener records each change of load state; the wait ends once appending reaches the
        // end, and refresh must then be done without error.
        history.adapter.addLoadStateListener { loaded = it }
        awaitMain { loaded?.append?.endOfPaginationReached == true }
        assertTrue(loaded!!.refresh is LoadState.NotLoading)
    }

    @Test
    fun theInviteCodePageRedeemsTheCodeAnInviterSharesSoTheInviteeJoinsHisFriendsThenContinuesToNieFanTuan() {
        val inviter = signIn("inviter@mail.test")
        val intent = EmptyFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), "NieFanTuanInviteCodeFragment", null)
        val activity = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentByTag("NieFanTuanInviteCodeFragment") as InviteCodeFragment
        // Shows the account's own code in a dialog; it is read before the account is switched.
        page.binding.tvAccount.performClick()
        val code = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_invite_code_value).text.toString()
        // The invitee becomes current while the page stays open, so the submissions below come
        // from her.
        val invitee = signIn("coded@mail.test")
        page.binding.ivSubmit.performClick()
        // An empty code is rejected at once, with no wait needed.
        assertEquals(AppGlobals.language.MAIL_INVITE_CODE_EMPTY, page.binding.tvError.text.toString())

        page.binding.etInviteCode.setText("WRONG1")
        page.binding.ivSubmit.performClick()
        awaitMain { page.binding.tvError.visibility == View.VISIBLE }
        // A wrong code gets backend error 10006, shown with the message the app maps to it.
        assertEquals(BaseResponse.getErrorCodeMessage(10006, "invite code is invalid"), page.binding.tvError.text.toString())

        page.binding.etInviteCode.setText(code)
        page.binding.ivSubmit.performClick()
        // A valid code replaces the page with the success fragment; the wait ends once that
        // fragment's view exists.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("NieFanTuanInviteSuccessFragment")?.view != null }
        (activity.supportFragmentManager.findFragmentByTag("NieFanTuanInviteSuccessFragment") as InviteSuccessFragment).binding.tvContinue.performClick()
        // Continue opens the NieFanTuan screen and finishes this one.
        assertEquals(NieFanTuanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        val friends = runBlocking { ConfigApi.getRecentFriends(inviter.mailAccountEntity!!.token) }.data!!
        // The server now lists the invitee among the inviter's recent friends.
        assertEquals(listOf(invitee.mailAccountEntity!!.uid), friends.map { it.uid })
    }

    @Test
    fun aMiniProgramPageOpensThePayPagesAndTheBindPhonePage() {
        signIn("mini@mail.test")
        val intent = Intent(RuntimeEnvironment.getApplication(), MiniProgramActivity::class.java).putExtra("url", "http://127.0.0.1/mini/")
        val activity = Robolectric.buildActivity(MiniProgramActivity::class.java, intent).setup().get()
        val bridge = MiniProgramJsBridge(activity)
        bridge.openPay(false)
        bridge.openPay(true)
        bridge.bindPhone()
        // Each bridge call starts a fragment host screen; the fragment tags of all started screens
        // are collected.
        val tags = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.getStringExtra("INTENT_KEY_FRAGMENT_TAG") }.toList()
        // Compared as a set, so the order of the starts does not matter.
        assertEquals(setOf("MailPayFragment", "RegisterVipAccountFragment", "BindingPhoneFragment"), tags.toSet())
    }
}
