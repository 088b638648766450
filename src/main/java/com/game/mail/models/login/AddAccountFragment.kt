/*
 * Lists the selectable mailbox providers as pairs of logo resource id and MailType, shown through
 * MailTypeAdapter. Choosing one opens a LoginMailFragment carrying that MailType, added under the
 * tag "LoginMailFragment". The back action in the title bar is handled by
 * DialogActionClickListener.
 */
package com.game.mail.models.login

import android.os.Bundle
import android.view.View
import com.game.mail.R
import com.game.mail.core.MailType
import com.game.mail.databinding.FragmentAddAccountBinding
import com.game.mail.dialog.DialogActionClickListener
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.utils.CollectionUtils

class AddAccountFragment : BaseRegisterFragment<FragmentAddAccountBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The final entry uses -1 as its logo id. MailTypeAdapter treats a negative id as "show text
     * instead of a logo", which gives the catch-all NONE entry.
     */
    private val mailTypes by lazy {
        CollectionUtils.toList(R.mipmap.app_account_gmail to MailType.GMAIL,
            R.mipmap.app_account_163 to MailType.SINA_163,
            R.mipmap.app_account_outlook to MailType.OUTLOOK,
            R.mipmap.app_account_qq to MailType.QQ,
            R.mipmap.app_account_exmail to MailType.QQ_EXMAIL,
            R.mipmap.app_account_yahoo to MailType.YAHOO,
            -1 to MailType.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //显示邮箱列表.
        binding.recyclerView.setAdapter(MailTypeAdapter(mailTypes, ::showAdd))
        binding.titleBar.setOnBackClickListener(DialogActionClickListener(2, this))
    }

    private fun showAdd(type: MailType) {
        addFragment(fragment = LoginMailFragment().apply {
            arguments = Bundle().apply {
                // The chosen MailType travels as a Serializable under the key "type".
                putSerializable("type", type)
            }
        }, tag = "LoginMailFragment")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_account
    }
}
