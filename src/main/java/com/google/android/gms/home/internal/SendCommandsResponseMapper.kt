package com.google.android.gms.home.internal

import com.google.android.gms.internal.home.zzblu
import com.google.android.gms.internal.home.zzbme

/** Extracts the send-commands response from an interaction client response. */
internal object SendCommandsResponseMapper : (zzblu) -> zzbme {
  override fun invoke(response: zzblu): zzbme {
    // The response is not inspected here; callers get the field as it is.
    return response.zzi()
  }
}
