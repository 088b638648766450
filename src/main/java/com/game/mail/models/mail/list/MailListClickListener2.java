/*
 * Click listener that reads MailListFragment.pageIndex on click and changes no view or state.
 */
package com.game.mail.models.mail.list;

import android.view.View;

public final class MailListClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int DEFAULT_TYPE = MailListFragment.pageIndex;
    }
}
