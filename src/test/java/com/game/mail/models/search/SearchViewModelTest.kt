/*
 * Seeds Room with three mails before each test, two for the current account and one for another
 * account, each linked to a sender and a recipient contact. It then checks which of
 * SearchViewModel's four result lists each search fills, and in what order. A second test adds
 * search keywords, lists them per account and deletes one. The seeded rows are the only data,
 * because the Before hook clears every table first.
 */
package com.game.mail.models.search

import androidx.lifecycle.LiveData
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailContractEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.PrefsHelper
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.await
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // one sandbox kind with the GreenMail tests that share the JVM
class SearchViewModelTest {
    private val dao = MailDatabase.instance.accountDao()

    @Before
    fun mails() {
        MailDatabase.instance.clearAllTables()
        PrefsHelper.putString("ACCOUNT_KEY", "ann", true)
        mail("Lunch", "see you at noon", "INBOX", 2, from = "bob@localhost", to = "carol@localhost")
        mail("Report", "after lunch", "Sent", 1, from = "ann@localhost", to = "dave@localhost")
        mail("Lunch plans", "for someone else", "INBOX", 3, from = "bob@localhost", to = "eve@localhost", account = "eve")
    }

    private fun mail(subject: String, content: String, folder: String, date: Long, from: String, to: String, account: String = "ann") {
        val id = dao.insertMail(MailEntity(account = account, folderName = folder, subject = subject, content = content, receivedDate = date))
        // Each address becomes its own contact row, linked with type 1 for the from address and
        // type 2 for the to address.
        listOf(from to 1, to to 2).forEach { (address, type) ->
            dao.insertMailContract(MailContractEntity(mailId = id, contractId = dao.insertContract(ContractEntity(mailAddress = address)), type = type))
        }
    }

    /**
     * Reads the list's value through await and keeps only the subjects, so the comparisons see the
     * list's own order.
     */
    private fun subjects(data: LiveData<List<MailDetailInfo>>) = await(data).map { it.mailEntity.subject }

    @Test
    fun searchesInboxAndSentBySenderRecipientSubjectAndContent() {
        val vm = SearchViewModel()
        vm.search("lunch")
        // the subject match and the content match, newest first; another account's mail is not searched
        awaitMain { vm.quaternaryResults.value != null }
        assertEquals(listOf("Lunch", "Report"), subjects(vm.quaternaryResults))
        assertEquals(listOf("Lunch"), subjects(vm.tertiaryResults))
        assertEquals(emptyList<String>(), subjects(vm.primaryResults))
        // a match received at the same moment as another is listed too
        mail("Lunch again", "", "INBOX", 1, from = "bob@localhost", to = "carol@localhost")
        val sameDate = SearchViewModel()
        sameDate.search("lunch")
        awaitMain { sameDate.quaternaryResults.value != null }
        assertEquals(listOf("Lunch", "Lunch again", "Report"), subjects(sameDate.quaternaryResults))

        val byAddress = SearchViewModel()
        // dave is only the recipient of the Sent mail and appears in no subject or content, so
        // this hit comes from the address alone.
        byAddress.search("dave")
        assertEquals(listOf("Report"), subjects(byAddress.secondaryResults))
        assertEquals(emptyList<String>(), subjects(byAddress.primaryResults))
    }

    @Test
    fun historyIsKeptPerAccountAndDeleted() {
        val vm = SearchViewModel()
        assertEquals(true, await(vm.addHistory("lunch")) > 0)
        await(vm.addHistory("bob"))
        // bob was added after lunch and is listed first, so the history comes back newest first.
        assertEquals(listOf("bob", "lunch"), await(vm.queryHistory("ann")).map { it.keyword })
        assertEquals(emptyList<String>(), await(vm.queryHistory("someone else")).map { it.keyword })

        // Deletes the newest entry, so only lunch must remain once the delete has run.
        vm.deleteHistory(await(vm.queryHistory("ann")).first())
        awaitMain { dao.getSearchHistory("ann").size == 1 }
        assertEquals(listOf("lunch"), dao.getSearchHistory("ann").map { it.keyword })
    }
}
