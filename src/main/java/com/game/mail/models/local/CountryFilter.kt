/*
 * Filters the activity's country list for a search string, then puts the result into the adapter.
 * Matches are sorted with the activity's comparator, while an empty query returns the whole list
 * in its original order.
 */
package com.game.mail.models.local

import android.widget.Filter

class CountryFilter(private val activity: LocalActivity) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()

        val countries: List<CountryCodeBean>
        // A null or empty query, or an empty list, returns the list itself, unfiltered and
        // unsorted.
        if (constraint.isNullOrEmpty() || activity.countryList.isEmpty()) {
            filterResults.count = activity.countryList.size
            countries = activity.countryList
        } else {
            countries = activity.countryList
                .asSequence()
                .filter(CountryFilterPredicate(activity, constraint.toString().uppercase()))
                .sortedWith(activity.comparator)
                .toList()
            filterResults.count = countries.size
        }
        filterResults.values = countries
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        activity.adapter.let {
            it.items.clear()
            // If the result isn't a list, the adapter's items are cleared and left empty.
            it.items.addAll(results?.values as? List<CountryCodeBean> ?: emptyList())
            it.notifyDataSetChanged()
        }
    }
}

private class CountryFilterPredicate(
    private val activity: LocalActivity,
    private val query: String,
) : Function1<CountryCodeBean, Boolean> {
    /**
     * The query arrives already uppercased, so "chi" becomes "CHI" and matches any name whose
     * uppercase text contains it; digit queries also match the code's string form.
     */
    override fun invoke(p1: CountryCodeBean): Boolean {
        val country = if (activity.isChinese) p1.zh.displayCountry else p1.en.displayCountry
        return country.uppercase().contains(query) || p1.code.toString().contains(query)
    }
}
