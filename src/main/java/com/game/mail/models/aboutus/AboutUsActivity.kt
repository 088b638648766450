package com.game.mail.models.aboutus

import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityAboutUsBinding

/** The about page that the settings page opens; its links (terms, privacy) are the dialog listeners' branches. */
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initViews(savedInstanceState: Bundle?) {
        // Its links (terms, privacy policy) and back are the branches that the dialog listeners hold for it.
    }
}
