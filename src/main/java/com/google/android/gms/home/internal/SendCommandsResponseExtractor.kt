/*
 * A stateless singleton function object that returns the send-commands response held inside an
 * interaction service response, read through zzi.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.internal.home.InteractionServiceResponse
import com.google.android.gms.internal.home.SendCommandsResponse

/** Extracts the send-commands response from a [InteractionServiceResponse]. */
internal object SendCommandsResponseExtractor : (InteractionServiceResponse) -> SendCommandsResponse {
  override fun invoke(response: InteractionServiceResponse): SendCommandsResponse = response.zzi()
}
