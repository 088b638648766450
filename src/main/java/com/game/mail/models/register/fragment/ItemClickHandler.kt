package com.game.mail.models.register.fragment

/** The answer to the VIP address check (dialogfragment.ClickActionHandler, branch 7) goes to VipAccountCheckHandler. */
typealias ItemClickHandler = VipAccountCheckHandler
