package com.google.android.gms.home.internal

import com.google.android.gms.internal.home.zzblg
import com.google.android.gms.internal.home.zzblu

/** Extracts the read response from a [zzblu]. */
internal object zzbd : (zzblu) -> zzblg {
  /**
   * Stateless, so the one shared instance can serve every read call.
   */
  override fun invoke(response: zzblu): zzblg = response.zzg()
}
