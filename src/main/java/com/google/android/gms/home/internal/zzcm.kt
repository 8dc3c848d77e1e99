package com.google.android.gms.home.internal

import com.google.android.gms.internal.home.zzblu
import com.google.android.gms.internal.home.zzbme

/** Extracts the send-commands response from a [zzblu]. */
internal object zzcm : (zzblu) -> zzbme {
  /**
   * Stateless, so the one shared instance can serve every send-commands call.
   */
  override fun invoke(response: zzblu): zzbme = response.zzi()
}
