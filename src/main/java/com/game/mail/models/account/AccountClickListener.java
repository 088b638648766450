/*
 * Click listener whose behaviour is fixed at construction by an int action type: type 0 shows a
 * toast with the current language's close-account tip text.
 */
package com.game.mail.models.account;

import android.view.View;

import app.config.AppGlobals;
import com.game.mail.models.mail.list.MailListFragment;
import com.game.mail.utils.UiUtils;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Only 0 has a visible effect; any other value leaves the UI unchanged.
     */
    public final int actionType;

    @Override
    public final void onClick(View it) {

        switch (this.actionType) {
            case 0:
                UiUtils.showToast(AppGlobals.language.getCloseCurrentAccountTipStr());
                return;
            default:
                int DEFAULT_TYPE = MailListFragment.pageIndex;
                return;
        }
    }

    public AccountClickListener(int i) {
        this.actionType = i;
    }
}
