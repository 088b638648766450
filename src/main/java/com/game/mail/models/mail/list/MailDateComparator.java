package com.game.mail.models.mail.list;

import java.util.Comparator;

import grouping.MailGroup;
import ordering.CompareUtils;

public final class MailDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // The arguments are swapped, so groups sort by date descending, newest first.
        return CompareUtils.compareValues(((MailGroup) o2).info.date, ((MailGroup) o1).info.date);
    }
}
