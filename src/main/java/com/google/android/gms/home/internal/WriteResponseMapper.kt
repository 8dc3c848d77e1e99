package com.google.android.gms.home.internal

import com.google.android.gms.internal.home.InteractionServiceResponse
import com.google.android.gms.internal.home.WriteObjectsResponse

/** Extracts the write response from an interaction client response. */
internal object WriteResponseMapper : (InteractionServiceResponse) -> WriteObjectsResponse {
  override fun invoke(response: InteractionServiceResponse): WriteObjectsResponse {
    // The response is not inspected here; callers get the field as it is.
    return response.zzh()
  }
}
