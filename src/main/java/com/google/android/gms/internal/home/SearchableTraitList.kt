/*
 * Builds a TraitFilter for a chosen trait factory, checked against a fixed list of available trait
 * factories.
 */
package com.google.android.gms.internal.home

import com.google.home.SearchableTrait
import com.google.home.TraitFactory
import com.google.home.TraitFilter

internal class SearchableTraitList(override val availableTraits: List<TraitFactory<*>>) :
  SearchableTrait {
  override fun filterWith(value: TraitFactory<*>): TraitFilter {
    // A factory missing from the list is only logged as a warning, and the TraitFilter is built
    // anyway.
    if (!availableTraits.contains(value)) {
      HomeSdkLogging.getLogger()
        .warning()
        .log("Value %s is not in the list of available traits %s", value, availableTraits)
    }
    return TraitFilter(value)
  }
}
