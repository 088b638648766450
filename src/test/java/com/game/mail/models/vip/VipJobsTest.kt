/*
 * Exercises the VIP screens and the user page's app grid under Robolectric against a local
 * BackendServer. signIn registers and logs in an address on that backend, then builds the current
 * AccountView from the returned uid and token with the requested VIP tier and expiry. The tests
 * check which actions MyVipActivity offers for tiers 1 and 2, that a started payment leaves the
 * pay page open without a successful result, and where each grid app or app status leads. Before
 * clears the cached payment plans and After also resets the current account.
 */
package com.game.mail.models.vip

import app.config.layout
import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import api.ConfigApi
import app.config.AppConfig
import app.config.AppGlobals
import backend.BackendServer
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.prepare.PrepareStep
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.user.AppItemClickFunction
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.net.response.AppBean
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.viewmodel.LanguageViewModelTest
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VipJobsTest {

    private val server = BackendServer()

    @Before
    fun startServer() {
        LanguageViewModelTest.startBackend(server)
        AppConfig.payments = null
        AppConfig.loadingPayments = false
    }

    @After
    fun stopServer() {
        server.stop()
        AppConfig.payments = null
        AppConfig.currentAccountView = AccountView()
    }

    /** Signs [address] in on the backend as the current account, of VIP tier [vipId] (0 = none) until [expireAt]. */
    private fun signIn(address: String, vipId: Int = 0, expireAt: Long = 0L) = runBlocking {
        // Registers and then logs in with the same password; the login's data map supplies the uid
        // and the token.
        ConfigApi.register(address, "secret12", null, null, null, null)
        val login = ConfigApi.login(address, "secret12").data!!
        AppConfig.currentAccountView = AccountView().apply {
            accountEntity.account = address
            // uid is read through Number so any numeric type in the map converts to Long; isVip is
            // derived from the tier, so 0 means no VIP.
            mailAccountEntity = MailAccountEntity(uid = (login["uid"] as Number).toLong(), token = login["token"] as String).also {
                it.vipId = vipId
                it.isVip = vipId > 0
                it.vipExpireAt = expireAt
            }
        }
    }

    @Test
    fun myVipPageShowsTierExpiryAndPriceAndAnUpgradeOrRenewalStaysUnpaid() {
        signIn("gold@mail.test", vipId = 1, expireAt = 1_800_000_000_000L)
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        user.binding.vipText.performClick()
        val activity = Robolectric.buildActivity(MyVipActivity::class.java, shadowOf(user).nextStartedActivity).setup().get()
        // The expiry label is filled asynchronously; waiting on it means the page has bound the
        // account.
        awaitMain { activity.binding.tvVipDate.text.isNotEmpty() }
        assertEquals("gold@mail.test", activity.binding.tvAccount.text.toString())
        // The expected text uses the yyyy.MM.dd pattern with the Chinese locale and the default
        // time zone, and the label must end with it.
        val expiry = SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE).format(Date(1_800_000_000_000L))
        assertEquals(true, activity.binding.tvVipTimeout.text.endsWith(expiry))
        assertNotEquals("", activity.binding.tvVipDescribe.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(activity.binding.tvUpgrade, activity.binding.tvRenewal, activity.binding.tvCallSupport).map { it.visibility })

        activity.binding.tvRenewal.performClick() // the pay page as a renewal (type 5)
        assertEquals(5, shadowOf(activity).nextStartedActivityForResult.intent.getBundleExtra("INTENT_KEY_ARGUMENT")!!.getInt(PayFragment.KEY_TYPE))
        activity.binding.tvUpgrade.performClick()
        val pay = shadowOf(activity).nextStartedActivityForResult
        // An upgrade opens the same pay page with type 4, for request code 101, hosted as
        // MailPayFragment.
        assertEquals(4, pay.intent.getBundleExtra("INTENT_KEY_ARGUMENT")!!.getInt(PayFragment.KEY_TYPE))
        assertEquals(101, pay.requestCode)
        assertEquals("MailPayFragment", pay.intent.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        // The recorded intent is replayed into EmptyFragmentActivity, which hosts the pay fragment
        // under the tag the intent names.
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, pay.intent).setup().get()
        val page = host.supportFragmentManager.findFragmentByTag("MailPayFragment") as PayFragment
        // Waits for plan views from the backend before paying.
        awaitMain { page.binding.llPlans.childCount > 0 }
        page.binding.btnPay.performClick()
        // The pay attempt ends in a toast, and the host neither finishes nor returns RESULT_OK, so
        // no purchase is reported.
        awaitMain { ShadowToast.getLatestToast() != null }
        assertFalse(host.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
    }

    @Test
    fun theSecondTierMailsSupportInsteadOfUpgrading() {
        signIn("silver@mail.test", vipId = 2, expireAt = 1_800_000_000_000L)
        val activity = Robolectric.buildActivity(MyVipActivity::class.java).setup().get()
        // Tier 2 hides upgrade and renewal and shows only the support link.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(activity.binding.tvUpgrade, activity.binding.tvRenewal, activity.binding.tvCallSupport).map { it.visibility })
        val text = activity.binding.tvCallSupport.text as Spanned
        // The support text holds exactly one ClickableSpan; calling its onClick directly stands
        // for a tap on the linked words.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(activity.binding.tvCallSupport)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(PosterActivity::class.java.name, mail.component!!.className)
        // The support address is handed to the compose screen as a one-item recipient list.
        assertEquals(arrayListOf("support@helpdesk.example"), mail.getStringArrayListExtra(PosterActivity.KEY_TO))
    }

    @Test
    fun theAppGridOpensAnAppOrItsPrerequisitesOrTheVipUpgrade() {
        signIn("grid@mail.test")
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val grid = activity.binding.appRecyclerView
        // The grid shows three apps for this account once loaded; layout then binds their rows so
        // tap can find them.
        awaitMain { grid.adapter?.itemCount == 3 }
        layout(activity)
        fun tap(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        tap(0) // the wallet needs nothing
        assertEquals(WalletActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(1) // NieFanTuan needs a phone, a nickname and an avatar
        val prepare = shadowOf(activity).nextStartedActivity
        assertEquals(PrepareActivity::class.java.name, prepare.component!!.className)
        // The required steps arrive as a serializable list, in this order.
        assertEquals(arrayListOf(PrepareStep.BINDING_PHONE, PrepareStep.PERSONALIZATION), prepare.getSerializableExtra("INTENT_STEPS"))
        tap(2) // the mini program is for VIP accounts
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the VIP dialog opens the VIP registration page.
        val upgrade = shadowOf(activity).nextStartedActivity
        assertEquals("RegisterVipAccountFragment", upgrade.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
    }

    @Test
    fun anAppNotOpenOrOnlyComingOnlyTellsSo() {
        signIn("soon@mail.test")
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        // The click handler is called directly with bare AppBean values: status 0 gives the
        // not-open toast and status 2 the coming-online tip.
        AppItemClickFunction(activity)(AppBean(status = 0))
        assertEquals(AppGlobals.language.applicationNotOpenStr, ShadowToast.getTextOfLatestToast())
        AppItemClickFunction(activity)(AppBean(status = 2))
        assertEquals(AppGlobals.language.applicationOnlineTipStr, ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
