/*
 * Runs PayViewModel.loadData against a locally started BackendServer and checks that the shared
 * AppConfig.payments ends up holding at least one plan. The After hook clears that global and
 * stops the server.
 */
package com.game.mail.models.register.fragment.pay

import app.config.AppConfig
import backend.BackendServer
import com.game.mail.viewmodel.LanguageViewModelTest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayViewModelTest {
    private val server = BackendServer()

    @After
    fun stop() {
        AppConfig.payments = null
        server.stop()
    }

    @Test
    fun loadDataKeepsTheBackendsPaymentPlans() {
        LanguageViewModelTest.startBackend(server)
        AppConfig.payments = null
        AppConfig.loadingPayments = false // a request of an earlier test in this JVM may still be pending
        PayViewModel().loadData()
        // loadData returns before the plans arrive, so the test polls on the main thread until the
        // global is set.
        LanguageViewModelTest.awaitMain { AppConfig.payments != null }
        assertFalse(AppConfig.payments!!.isEmpty())
    }
}
