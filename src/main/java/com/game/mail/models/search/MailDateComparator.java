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
        // newest mail first
        return Long.compare(behind.getMailEntity().getReceivedDate(), front.getMailEntity().getReceivedDate());
    }
}
