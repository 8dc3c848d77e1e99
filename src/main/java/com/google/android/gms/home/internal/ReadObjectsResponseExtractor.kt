/*
 * As a singleton function object, it fits wherever an (InteractionServiceResponse) ->
 * ReadObjectsResponse is expected, returning zzg() unchanged.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.internal.home.ReadObjectsResponse
import com.google.android.gms.internal.home.InteractionServiceResponse

/** Extracts the read response from a [InteractionServiceResponse]. */
internal object ReadObjectsResponseExtractor : (InteractionServiceResponse) -> ReadObjectsResponse {
  override fun invoke(response: InteractionServiceResponse): ReadObjectsResponse = response.zzg()
}
