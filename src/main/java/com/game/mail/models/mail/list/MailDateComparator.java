/*
 * Orders MailGroup items newest first by key timestamp: because o1 and o2 are swapped, 200 sorts
 * before 100.
 */
package com.game.mail.models.mail.list;

import java.util.Comparator;

import app.model.MailGroup;

public final class MailDateComparator implements Comparator<MailGroup> {
    @Override
    public final int compare(MailGroup o1, MailGroup o2) {
        return Long.compare(o2.getKey().getTimestamp(), o1.getKey().getTimestamp());
    }
}
