/*
 * On success, pops the wallet fragment when the fragment has a task name, else shows wallet home;
 * false does nothing.
 */
package com.game.mail.models.wallet

class TaskNameObserver(private val fragment: WalletCreateLoadingFragment) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if(ok){
            if(fragment.taskName.isNotEmpty()){
                fragment.popWalletFragment()
            }else{
                fragment.showWalletHome()
            }
        }
    }
}
