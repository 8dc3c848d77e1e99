/*
 * Builds a custom filter for one key. It logs a warning when the value is outside a non-empty
 * availableValues list but still returns the filter, and an empty list accepts any value without a
 * warning.
 */
package com.google.android.gms.internal.home

import com.google.home.CustomFilter
import com.google.home.SearchableAttribute

class SearchableAttributeImpl(
    override val availableValues: List<String>,
    private val filterKey: String,
) : SearchableAttribute {

    override fun filterWith(value: String): CustomFilter {
        if (availableValues.isNotEmpty() && !availableValues.contains(value)) {
            HomeSdkLogging.logger.atWarning().log(
                "Value %s is not in the list of available values for key %s", value, filterKey)
        }
        return CustomFilter(filterKey, value)
    }
}
