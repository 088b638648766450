/*
 * Receives the result of the mail-code payment dialog; on true it opens the password step with the
 * address and code, on false it does nothing.
 */
package com.game.mail.models.register.fragment

class ConfirmResultHandler(
    private val fragment: RegisterVipAccountFragment,
    private val mailAddress: String,
    private val code: String,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (ok) {
            fragment.addFragment(
                RegisterPasswordFragment.Factory.newInstance(
                    mailAddress,
                    code,
                ),
                "RegisterPasswordFragment",
            )
        }
    }
}
