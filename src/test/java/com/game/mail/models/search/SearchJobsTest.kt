/*
 * Drives SearchActivity under Robolectric against a TestMailServer. One test fetches a mail
 * through a server search, then opens it, opens its sender and stars it, and checks the star both
 * in the local database and on the server. The other test keeps a keyword in the search history,
 * runs it again from there and deletes it. open signs in and creates the file provider before the
 * activity starts. After resets AppConfig and closes the server so no session carries into the
 * next test.
 */
package com.game.mail.models.search

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.MailSessionManager
import app.config.TestMailServer
import app.config.waitFor
import com.game.mail.R
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.mail.detail.clickRow
import com.game.mail.room.MailDatabase
import com.icegreen.greenmail.util.GreenMailUtil
import javax.mail.Flags
import javax.mail.Folder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class SearchJobsTest {
    private val server = TestMailServer()
    private val dao = MailDatabase.instance.accountDao()

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    private fun open(): SearchActivity {
        server.signIn()
        // the provider the manifest declares for utilcodex, which the device creates at start (it sets up NetworkUtils)
        val provider = org.robolectric.RuntimeEnvironment.getApplication().packageManager
            .resolveContentProvider("com.game.mail.utilcode.fileprovider", android.content.pm.PackageManager.GET_META_DATA)!!
        Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider::class.java).create(provider)
        return Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    /** Types [keyword] into the search box and presses the keyboard's search key. */
    private fun SearchActivity.type(keyword: String) {
        binding.a.setText(keyword)
        binding.a.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** The result list of the tab on screen (the last, all results, when the screen opens). */
    private fun SearchActivity.results(): RecyclerView {
        // Runs pending main-looper work first, so results posted by the search are on screen
        // before the tab is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tab = supportFragmentManager.fragments.filterIsInstance<SearchMailFragment>().single { it.isResumed }
        return tab.binding.list
    }

    @Test
    fun searchesOnTheServerThenStarsAndOpensTheResultAndItsSender() {
        val activity = open()
        GreenMailUtil.sendTextEmail("ann@localhost", "bob@localhost", "Lunch", "at noon", server.greenMail.smtp.serverSetup)
        // Creates the Sent and Drafts folders on the signed-in store before searching, beside the
        // INBOX that receives the sent message.
        listOf("Sent", "Drafts").forEach { MailSessionManager.getConnectedStore()!!.getFolder(it).create(Folder.HOLDS_MESSAGES) }
        activity.type("lunch")
        waitFor { activity.results().adapter?.itemCount == 1 } // nothing stored yet: only the row that searches the server
        // Tapping that row starts the server search; the wait then expects two rows, and the
        // clicks below use position 0, where the fetched mail must be.
        clickRow(activity.results(), 0)
        waitFor { activity.results().adapter?.itemCount == 2 }

        val list = activity.results()
        clickRow(list, 0)
        // nextStartedActivity pops the recorded intent, so each later call reads the next activity
        // started.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals("MailDetailFragment", mail.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        clickRow(list, 0, R.id.userHeaderImage)
        assertEquals("bob@localhost", shadowOf(activity).nextStartedActivity.getStringExtra(ContractDetailActivity.KEY_MAIL_ADDRESS))

        // Starring is checked in two places: the account's starred list in Room and the FLAGGED
        // flag on the only INBOX message on the server.
        clickRow(list, 0, R.id.mark_as_favorites)
        waitFor { dao.getStarredMails("ann", true).size == 1 }
        waitFor { MailSessionManager.getConnectedStore()!!.getFolder("INBOX").apply { open(Folder.READ_ONLY) }.messages.single().isSet(Flags.Flag.FLAGGED) }
    }

    @Test
    fun aSearchIsKeptInTheHistoryRunAgainFromItAndDeleted() {
        val activity = open()
        // An empty keyword is typed first; the history then holds only lunch, so the blank search
        // adds no entry.
        activity.type("")
        activity.type("lunch")
        waitFor { activity.binding.c.adapter?.itemCount == 1 }
        assertEquals(listOf("lunch"), dao.getSearchHistory("ann").map { it.keyword })

        // Clearing the box first lets the wait below show that the history tap puts the keyword
        // back into it.
        activity.binding.a.setText("")
        clickRow(activity.binding.c, 0) // runs it again: back in the box, and again the newest
        waitFor { activity.binding.a.text.toString() == "lunch" && activity.binding.c.adapter!!.itemCount == 1 }

        clickRow(activity.binding.c, 0, R.id.iv_history_delete)
        waitFor { dao.getSearchHistory("ann").isEmpty() }
        assertEquals(0, activity.binding.c.adapter!!.itemCount)
    }
}
