package com.google.home

import com.google.android.gms.internal.home.zzaeb
import com.google.android.gms.internal.home.zzzd

/**
 * Returns an instance of [HomeBriefsManager] for the structure.
 *
 * Note: This instance of [HomeBriefsManager] is tied to the [Structure] it was obtained from.
 */
fun Structure.getHomeBriefsManager(): HomeBriefsManager {
  // Only zzaeb supports briefs. Any other Structure fails here with IllegalArgumentException.
  require(this is zzaeb) {
    "getHomeBriefsManager() requires a StructureImpl but received ${this::class.simpleName}"
  }

  return zzzd(zza(), id)
}
