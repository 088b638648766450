package com.game.mail.models.aboutus

import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityAboutUsBinding
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialogfragment.ActionClickListener2
import com.game.mail.dialogfragment.DialogActionClickListener

/** The about page that the settings page opens; its links (terms, privacy) are the dialog listeners' branches. */
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initViews(savedInstanceState: Bundle?) {
        // Its links (terms, privacy policy) and back are the branches that the dialog listeners hold for it.
        binding.titleBar.setOnBackClickListener(ActionClickListener2(this, 1))
        binding.userAgreementText.setOnClickListener(DialogActionClickListener(this, 1))
        binding.privacyPolicyText.setOnClickListener(ClickDispatcher(this, 2))
    }
}
