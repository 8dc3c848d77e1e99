package com.google.android.gms.home.internal

import com.google.android.gms.internal.home.InteractionServiceResponse
import com.google.android.gms.internal.home.SendCommandsResponse

/** Extracts the send-commands response from an interaction client response. */
internal object SendCommandsResponseMapper : (InteractionServiceResponse) -> SendCommandsResponse {
  override fun invoke(response: InteractionServiceResponse): SendCommandsResponse {
    // The response is not inspected here; callers get the field as it is.
    return response.zzi()
  }
}
