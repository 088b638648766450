/*
 * Orders country entries by the zh or en data that matches the activity's language. Entries in
 * different groups compare by group, and only entries in the same group fall back to letter.
 */
package com.game.mail.models.local

import java.util.Comparator

class CountryComparator(private val activity: LocalActivity) : Comparator<CountryCodeBean> {
    override fun compare(o1: CountryCodeBean, o2: CountryCodeBean): Int {
        val left = if (activity.isChinese) o1.zh else o1.en
        val right = if (activity.isChinese) o2.zh else o2.en
        val s1: String
        val s2: String
        // For example, groups "A" and "B" sort by group; two "A" entries then compare their
        // letters.
        if (left.group == right.group) {
            s1 = left.letter
            s2 = right.letter
        } else {
            s1 = left.group
            s2 = right.group
        }
        return s1.compareTo(s2)
    }
}
