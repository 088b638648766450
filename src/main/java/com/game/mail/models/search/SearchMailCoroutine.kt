/*
 * Searches mail for a keyword by sender, recipient, subject and content, and publishes one merged
 * list to the view model's quaternaryResults. searchMail starts one CoroutineLauncher.async job
 * per criterion in the caller's scope before awaiting any of them. Each nested task class runs its
 * query through CoroutineLauncher.withContext with Dispatchers.IO. searchMail then awaits the jobs
 * in a fixed order and folds their lists into a TreeSet ordered by MailDateComparator.
 */
package com.game.mail.models.search

import coroutine.CoroutineLauncher
import java.util.TreeSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SearchMailCoroutine(
    private val searchViewModel: SearchViewModel,
    private val keyword: String
) {
    suspend fun searchMail(scope: CoroutineScope) {
        // 发件人
        val senderMailTask = CoroutineLauncher.async (scope) {
            SenderSearchTask(searchViewModel, keyword).run()
        }
        // 收件人
        val recipientMailTask = CoroutineLauncher.async(scope) {
            RecipientSearchTask(searchViewModel, keyword).run()
        }
        //主题
        val subjectMailTask = CoroutineLauncher.async(scope) {
            SubjectSearchTask(searchViewModel, keyword).run()
        }
        // 邮件内容
        val contentMailTask = CoroutineLauncher.async(scope) {
            ContentSearchTask(searchViewModel, keyword).run()
        }

        // The TreeSet sorts by MailDateComparator and keeps only one of any entries the comparator
        // calls equal, so a mail matched by several criteria appears once. Because add never
        // replaces an existing entry, the list awaited earlier wins, so sender results take
        // precedence.
        val uniqueResults = TreeSet<DataSearchEntity>(MailDateComparator())
        uniqueResults.addAll(senderMailTask.await())
        uniqueResults.addAll(recipientMailTask.await())
        uniqueResults.addAll(subjectMailTask.await())
        uniqueResults.addAll(contentMailTask.await())

        // The set is copied to a list in comparator order before it is published.
        searchViewModel.quaternaryResults.setValue(uniqueResults.toList())
    }


    class SenderSearchTask(
        private val searchViewModel: SearchViewModel,
        private val keyword: String
    ) {
        /**
         * The four task classes differ only in the query they wrap, and each run returns a new
         * mutable list.
         */
        suspend fun run(): MutableList<DataSearchEntity> {
            return CoroutineLauncher.withContext(Dispatchers.IO) {
                searchSenderMail(searchViewModel, keyword).toMutableList()
            }
        }
    }

    class RecipientSearchTask(
        private val searchViewModel: SearchViewModel,
        private val keyword: String
    ) {
        suspend fun run(): MutableList<DataSearchEntity> {
            return CoroutineLauncher.withContext(Dispatchers.IO) {
                searchRecipientMail(searchViewModel, keyword).toMutableList()
            }
        }
    }

    class SubjectSearchTask(
        private val searchViewModel: SearchViewModel,
        private val keyword: String
    ) {
        suspend fun run(): MutableList<DataSearchEntity> {
            return CoroutineLauncher.withContext(Dispatchers.IO) {
                searchSubjectMail(searchViewModel, keyword).toMutableList()
            }
        }
    }

    class ContentSearchTask(
        private val searchViewModel: SearchViewModel,
        private val keyword: String
    ) {
        suspend fun run(): MutableList<DataSearchEntity> {
            return CoroutineLauncher.withContext(Dispatchers.IO) {
                SearchContentMailAction(searchViewModel, keyword).searchContentMail()
            }
        }
    }
}
