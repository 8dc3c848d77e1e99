package com.google.home

import com.google.android.gms.internal.home.HomeBriefsManagerImpl
import com.google.android.gms.internal.home.HomeStructure

/**
 * Returns an instance of [HomeBriefsManager] for the structure.
 *
 * Note: This instance of [HomeBriefsManager] is tied to the [Structure] it was obtained from.
 */
fun Structure.getHomeBriefsManager(): HomeBriefsManager {
  // Only HomeStructure supports briefs. Any other Structure fails here with IllegalArgumentException.
  require(this is HomeStructure) {
    "getHomeBriefsManager() requires a StructureImpl but received ${this::class.simpleName}"
  }

  return HomeBriefsManagerImpl(homeManager, id)
}
