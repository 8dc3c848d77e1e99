/*
 * Turns a chosen ID into an IdFilter, checked against a fixed list of available IDs.
 */
package com.google.android.gms.internal.home

import com.google.home.HistoryFilter
import com.google.home.Id
import com.google.home.IdFilter
import com.google.home.SearchableId

internal class SearchableIdList(override val availableIds: List<Id>) : SearchableId {
  override fun filterWith(value: Id): HistoryFilter {
    // Membership uses list equality, and a missing ID only logs a warning: the filter is still
    // returned.
    if (!availableIds.contains(value)) {
      HomeSdkLogging.getLogger()
        .warning()
        .log("Value %s is not in the list of available IDs %s", value, availableIds)
    }
    return IdFilter(value)
  }
}
