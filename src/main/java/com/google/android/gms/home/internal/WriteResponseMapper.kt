package com.google.android.gms.home.internal

import com.google.android.gms.internal.home.zzblu
import com.google.android.gms.internal.home.zzbmt

/** Extracts the write response from an interaction client response. */
internal object WriteResponseMapper : (zzblu) -> zzbmt {
  override fun invoke(response: zzblu): zzbmt {
    // The response is not inspected here; callers get the field as it is.
    return response.zzh()
  }
}
