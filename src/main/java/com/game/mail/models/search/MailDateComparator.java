package com.game.mail.models.search;

import com.game.mail.room.entity.MailDetailInfo;

import java.util.Comparator;

/**
 * Raw comparator: any element that isn't a MailDetailInfo throws ClassCastException.
 */
public final class MailDateComparator implements Comparator {

    public int compare(Object object1, Object object2) {
        MailDetailInfo front = (MailDetailInfo) object1;
        MailDetailInfo behind = (MailDetailInfo) object2;
        // newest mail first; two mails received at the same moment stay two, by their id
        int byDate = Long.compare(behind.getMailEntity().getReceivedDate(), front.getMailEntity().getReceivedDate());
        return byDate != 0 ? byDate : Long.compare(behind.getMailEntity().getMailId(), front.getMailEntity().getMailId());
    }
}
