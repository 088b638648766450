/*
 * Exercises the settings screens under Robolectric. It covers the notification sound choice, the
 * links opened from the user, settings, mail settings and about pages, the language picker and
 * following the system language, the country code picker, notification days and hours, VIP-only
 * signature editing, the per-account theme colour and language normalizing. Screens are opened
 * through helpers that run the activity to resumed and then idle the main looper. Launched screens
 * are read back with nextStartedActivity. Tests that load language packs run inside withBackend.
 */
package com.game.mail.models.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppGlobals
import app.config.getSavedLanguage
import app.config.layout
import app.config.normalizeLanguage
import backend.BackendServer
import com.game.mail.App
import com.game.mail.core.LanguageStr
import com.game.mail.R
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.account.AccountManagerActivity
import com.game.mail.models.language.LanguageActivity
import com.game.mail.models.local.LocalActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.notification.voice.VoiceAdapter
import com.game.mail.models.notification.voice.VoiceManagerActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.sign.SignManagerActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.web.WebActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.utils.PrefsHelper
import com.game.mail.viewmodel.LanguageViewModel
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.await
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.startBackend
import com.weigan.loopview.LoopView
import format.WeekLabelFormatter
import k1.ItemSignBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import viewholder.CoinViewHolder

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private fun openVoices(): VoiceManagerActivity =
        Robolectric.buildActivity(VoiceManagerActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * setup moves the activity to resumed; idling afterwards runs the work its start posted to the
     * main looper before the test reads the screen.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Pops the next intent the activity started, so successive calls read successive launches in
     * order.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Needs the list laid out: the view holder is null until the position is bound, and the !!
     * then fails.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Starts the backend stand-in, whose language packs the app downloads beside the last one it loaded. */
    private fun withBackend(test: () -> Unit) {
        val server = BackendServer()
        val base = startBackend(server)
        PrefsHelper.AccountStorage.put("LANGUAGE_URL", base + "lang/en.json", true)
        // The finally block stops the server and puts back a fresh LanguageStr even when the test
        // fails, so a loaded language does not reach later tests in the same JVM.
        try { test() } finally { server.stop(); AppGlobals.language = LanguageStr() }
    }

    @Test
    fun theNotificationSoundChoiceIsKept() {
        val first = openVoices()
        assertEquals(View.VISIBLE, first.binding.layoutDefault.ivCheck.visibility)
        // Picking the third row saves the choice; a second screen must then restore position 2 and
        // hide the default row's check.
        first.binding.rvVoice.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        first.finish()

        val again = openVoices()
        assertEquals(2, (again.binding.rvVoice.adapter as VoiceAdapter).selectedPosition)
        assertEquals(View.GONE, again.binding.layoutDefault.ivCheck.visibility)
    }

    @Test
    fun theUserAndSettingsPagesOpenTheirLinks() {
        val user = open(UserActivity::class.java)
        user.binding.settingText.performClick()
        val settings = open(SettingActivity::class.java, next(user))
        val b = settings.binding
        // The six bindings are tapped in this order and each started component is recorded, so the
        // expected list below maps them one to one.
        val opened = listOf(b.f, b.h, b.c, b.e, b.b, b.d).map { it.performClick(); next(settings).component!!.className }
        assertEquals(listOf(LanguageActivity::class, SignManagerActivity::class, AccountManagerActivity::class, AboutUsActivity::class,
            PosterActivity::class, WebActivity::class).map { it.java.name }, opened)
        b.g.performClick()
        assertEquals("market", next(settings).data!!.scheme)

        b.e.performClick()
        val about = open(AboutUsActivity::class.java, next(settings))
        listOf(about.binding.userAgreementText, about.binding.privacyPolicyText).forEach { link ->
            link.performClick()
            assertEquals(WebActivity::class.java.name, next(about).component!!.className)
        }
        about.binding.titleBar.backIcon!!.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun mailSettingsOpenTheNotificationTimesTheirSoundAndTheTheme() {
        val user = open(UserActivity::class.java)
        user.binding.mailSettingText.performClick()
        val settings = open(MailSettingActivity::class.java, next(user))
        settings.binding.mailSettingLayoutPrivacy.performClick()
        val times = open(NotificationDatetimeActivity::class.java, next(settings))
        times.binding.clVoice.performClick()
        assertEquals(VoiceManagerActivity::class.java.name, next(times).component!!.className)
        settings.binding.mailSettingLayoutTheme.performClick()
        assertEquals(ThemeActivity::class.java.name, next(settings).component!!.className)
        settings.binding.mailSettingLayoutManager.performClick()
        assertEquals(AccountManagerActivity::class.java.name, next(settings).component!!.className)
    }

    @Test
    fun pickingALanguageRelabelsTheSettingsPageAndFollowSystemClearsTheChoice() = withBackend {
        val settings = open(SettingActivity::class.java)
        // These four labels and the title bar's back text are taken before the language changes,
        // so the test shows that the page already open relabels itself rather than a new one being
        // built.
        val labels = settings.binding.run { listOf(c, h, f, e) }.map { it as TextView }
        val back = settings.binding.i.backIcon as TextView // the title bar of the page already open
        settings.binding.f.performClick()
        val screen = open(LanguageActivity::class.java, next(settings))
        // layout is run so the language rows exist as view holders before row() reads them.
        layout(screen)
        // Row 0 picks zh; the wait covers both the saved choice and the relabel, which arrive
        // asynchronously.
        row(screen.binding.rvLanguage, 0).performClick()
        awaitMain { getSavedLanguage() == "zh" && labels[2].text == "语言" }
        assertEquals(listOf("账户管理", "签名", "语言", "关于我们"), labels.map { it.text.toString() })
        assertEquals("返回", back.text.toString())
        assertEquals("跟随系统", screen.binding.layoutDefault.tvName.text.toString())
        assertEquals("取消", AppGlobals.language.cancelStr)

        // Row 1 switches to en on the same screen, and the same label objects must now show the
        // English words.
        row(screen.binding.rvLanguage, 1).performClick()
        awaitMain { getSavedLanguage() == "en" && labels[2].text == "Language" }
        assertEquals(listOf("Accounts", "Signatures", "Language", "About"), labels.map { it.text.toString() })
        assertEquals("Back", back.text.toString())

        // The default row follows the system: the saved language becomes empty and, here, the
        // strings fall back to English, as the cancel string shows.
        screen.binding.layoutDefault.root.performClick()
        awaitMain { getSavedLanguage() == "" }
        assertEquals("Follow system", screen.binding.layoutDefault.tvName.text.toString())
        assertEquals(View.VISIBLE, screen.binding.layoutDefault.ivCheck.visibility)
        assertEquals("Cancel", AppGlobals.language.cancelStr)
    }

    @Test
    fun withNoLanguageChosenTheAppFollowsANewSystemLanguage() = withBackend {
        // main screens left open by earlier tests (one JVM) would follow the new locale too, and their late switches
        // to Chinese would reach the tests after this one
        app.config.dropEventObservers("LocalLanguageEvent")
        open(MainActivity::class.java)
        // the pack is on the device already: the main screens that other tests left open follow the event too, and
        // their downloads of the same file raced this one's read of it
        await(LanguageViewModel().languageSwitch("zh"))
        // Resets to the default strings after loading the pack, so the wait below can only pass
        // once the configuration change switches the language.
        AppGlobals.language = LanguageStr()
        // setQualifiers changes the device locale, and the direct call to the App's
        // onConfigurationChanged hands that configuration to the app's handler.
        RuntimeEnvironment.setQualifiers("zh-rCN")
        (RuntimeEnvironment.getApplication() as App).onConfigurationChanged(RuntimeEnvironment.getApplication().resources.configuration)
        awaitMain { AppGlobals.language.cancelStr == "取消" }
        assertEquals("取消", AppGlobals.language.cancelStr)
        assertEquals("", getSavedLanguage())
    }

    @Test
    fun theCountryCodePickerSearchesJumpsToALetterAndHandsBackTheCode() {
        val picker = open(LocalActivity::class.java)
        // The country list is filled asynchronously; layout then binds rows so the index touch can
        // scroll them.
        awaitMain { picker.adapter.itemCount > 0 }
        layout(picker)
        val index = picker.binding.charIndexView
        val m = picker.adapter.items.indexOfFirst { it.en.group[0] == 'M' }
        // Touching at y = 12.5 × 60 = 750 lands in the thirteenth 60 px band (720 to 780), the
        // middle of the letter the test expects to be M.
        index.layout(0, 0, 40, 26 * 60)  // the letter column, 60 px a letter
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 12.5f * 60, 0))
        layout(picker)
        // M's row is on top, or the list has scrolled to its end with M's row on screen
        val rows = picker.binding.rvCountry.layoutManager as LinearLayoutManager
        assertTrue(rows.findFirstVisibleItemPosition() == m ||
            (!picker.binding.rvCountry.canScrollVertically(1) && m in rows.findFirstVisibleItemPosition()..rows.findLastVisibleItemPosition()))

        picker.binding.etSearch.setText("china")
        awaitMain { picker.adapter.items.firstOrNull()?.compactCountry == "CN" }
        // Every remaining row must contain CHINA in its upper-cased English country name, so the
        // filter ignores case.
        assertTrue(picker.adapter.items.all { it.en.displayCountry.uppercase().contains("CHINA") })
        layout(picker)
        row(picker.binding.rvCountry, 0).findViewById<View>(R.id.view_click).performClick()
        assertTrue(picker.isFinishing)
        // The picker finishes with the dialling code as an int extra named data; -1 marks a
        // missing extra.
        assertEquals(86, shadowOf(picker).resultIntent.getIntExtra("data", -1))
    }

    @Test
    fun notificationSwitchDaysAndTimesAreSavedAndShownAgain() {
        val first = open(NotificationDatetimeActivity::class.java)
        // Switching notifications off hides the day row; it is turned back on so the day and time
        // rows can be used.
        first.binding.switchNotification.isChecked = false
        assertEquals(View.GONE, first.binding.clDate.visibility)
        first.binding.switchNotification.isChecked = true

        first.binding.clDate.performClick()
        val days = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(Looper.getMainLooper()).idle()
        // Item 6 is the seventh day, bit 64 with Monday as bit 1; the saved 63 below is bits 1 to
        // 32, every day but this one.
        days.listView.performItemClick(null, 6, 6)  // Sunday off
        days.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        first.binding.clTime.performClick()
        val time = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the start hour and end minute wheels are moved; the other two keep their initial
        // positions, and the label saved is 09:00-18:30.
        time.findViewById<LoopView>(R.id.widget_loop_layout_start_hour_loop_view)!!.setInitPosition(9)
        time.findViewById<LoopView>(R.id.widget_loop_layout_end_min_loop_view)!!.setInitPosition(6)
        time.findViewById<TextView>(R.id.widget_loop_layout_ok_text_view)!!.performClick()
        first.finish()

        val again = open(NotificationDatetimeActivity::class.java)
        assertTrue(again.binding.switchNotification.isChecked)
        assertEquals(63, PrefsHelper.getInt("NOTIFICATION_WEEK"))
        assertEquals(WeekLabelFormatter.format(63), again.binding.tvDate.text.toString())
        assertEquals("09:00-18:30", again.binding.tvTime.text.toString())
    }

    @Test
    fun weekdaysAreBitsFromMondayAndAnUnreadableTimeLabelOpensTheWholeDay() {
        val screen = open(NotificationDatetimeActivity::class.java)
        val callback = NotificationDatetimeActivity.WeekPickerCallback(screen)
        val days = WeekLabelFormatter.days
        callback(days.mapIndexed { i, day -> day to (i == 0 || i == 6) }, AlertDialog.Builder(screen).create())
        // Monday and Sunday on: bits 1 and 64 give 65, and the label lists just those two names
        // separated by a space.
        assertEquals(1 + 64, PrefsHelper.getInt("NOTIFICATION_WEEK"))
        assertEquals("${days[0]} ${days[6]}", screen.binding.tvDate.text.toString())
        callback(days.map { it to false }, AlertDialog.Builder(screen).create())
        // With no day on, the saved value is 0; the default of -1 would show that the key was
        // never written.
        assertEquals(0, PrefsHelper.getInt("NOTIFICATION_WEEK", -1))
        assertEquals("", screen.binding.tvDate.text.toString())

        // An unparsable time label makes the time dialog open on the whole day, saved as
        // 00:00-23:00 when confirmed unchanged.
        screen.binding.tvTime.text = "soon"
        screen.binding.clTime.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.widget_loop_layout_ok_text_view)!!.performClick()
        assertEquals("00:00-23:00", PrefsHelper.getString("NOTIFICATION_TIME"))
    }

    @Test
    fun signaturesCanBeEditedOnlyWithAVipAccount() {
        val db = MailDatabase.instance
        db.clearAllTables()
        // gameUID 7 matches the uid of the MailAccountEntity rows inserted below, whose isVip flag
        // the test switches.
        val id = db.accountDao().insertAccount(AccountEntity(account = "ann@mail.test", gameUID = 7, signOpen = true, sign = "Ann"))
        db.accountDao().insert(MailAccountEntity(uid = 7))
        fun openSigns() = open(SignManagerActivity::class.java).also { screen -> awaitMain { screen.binding.a.adapter != null } }
        fun SignManagerActivity.signRow(): ItemSignBinding {
            layout(this)
            return (binding.a.findViewHolderForAdapterPosition(0) as CoinViewHolder<*>).dataBinding as ItemSignBinding
        }
        // For the non-VIP account vClick covers the row, and tapping it shows the editor tip
        // toast.
        openSigns().signRow().vClick.performClick()
        assertEquals(AppGlobals.language.signatureEditorTipStr, ShadowToast.getTextOfLatestToast())

        // A second MailAccountEntity with uid 7 and isVip true is inserted before the screen opens
        // again, after which the cover is gone.
        db.accountDao().insert(MailAccountEntity(uid = 7, isVip = true))
        val screen = openSigns()
        val row = screen.signRow()
        assertEquals(View.GONE, row.vClick.visibility)
        row.tvSign.performClick()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        findEditText(edit).setText("Best, Ann")
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { screen.signRow().tvSign.text == "Best, Ann" } // the changed row is bound anew
        assertEquals("Best, Ann", db.accountDao().getAccountViewById(id)!!.accountEntity.sign)
        assertFalse(edit.isShowing)
    }

    private fun findEditText(dialog: AlertDialog): EditText {
        // Depth-first search of the view tree: a view is returned if it is an EditText; otherwise
        // each child of a ViewGroup is searched in order, and the first hit wins.
        fun find(view: View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Starts at the dialog window's decor view; the !! fails the test when the dialog holds no
        // EditText.
        return find(dialog.window!!.decorView)!!
    }

    @Test
    fun theThemeColourIsKeptPerAccountAndColoursTheMailListHeader() {
        PrefsHelper.put("ACCOUNT_KEY", "ann", true)
        val main = open(MainActivity::class.java)
        val header = (main.supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG) as MailListFragment).binding.layoutHead.headLayout
        assertEquals(Color.WHITE, (header.background as ColorDrawable).color)

        val settings = open(MailSettingActivity::class.java)
        settings.binding.mailSettingLayoutTheme.performClick()
        val theme = open(ThemeActivity::class.java, next(settings))
        // After these two taps the theme screen finishes and saves 029688 under ThemeColor_ plus
        // the account key.
        theme.binding.i.performClick()
        theme.binding.e.subTitleText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(theme.isFinishing)
        assertEquals("029688", PrefsHelper.getString("ThemeColor_ann"))
        assertEquals(Color.parseColor("#029688"), (header.background as ColorDrawable).color)
        assertEquals("029688", open(ThemeActivity::class.java).themeColor)

        PrefsHelper.put("ACCOUNT_KEY", "ben", true)
        // Another account has no saved colour and reads the default FFFFFF, so the colour is kept
        // per account.
        assertEquals("FFFFFF", open(ThemeActivity::class.java).themeColor)
    }

    @Test
    fun anUnknownOrEmptyLanguageFallsBackToEnglish() {
        // The region suffix is dropped for zh and fil, while fr and the empty string both become
        // en.
        assertEquals("zh", normalizeLanguage("zh-TW"))
        assertEquals("fil", normalizeLanguage("fil-PH"))
        assertEquals("en", normalizeLanguage("fr"))
        assertEquals("en", normalizeLanguage(""))
    }
}
