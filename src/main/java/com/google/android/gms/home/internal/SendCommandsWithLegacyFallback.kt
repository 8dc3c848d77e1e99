package com.google.android.gms.home.internal

import com.google.android.gms.common.api.UnsupportedApiCallException
import com.google.android.gms.internal.home.SendCommandsRequest
import com.google.android.gms.internal.home.SendCommandsResponse
import com.google.home.HomeException

/** Sends commands through the large API and falls back to the legacy path when it can't be used. */
internal class SendCommandsWithLegacyFallback(private val zzc: zzdi) : suspend (SendCommandsRequest) -> SendCommandsResponse {
  override suspend fun invoke(request: SendCommandsRequest): SendCommandsResponse {
    // Only UnsupportedApiCallException or a HomeException with sub-error code 17 falls back; other
    // failures reach the caller.
    try {
      return zzc.zzu(request)
    } catch (e: UnsupportedApiCallException) {
      zzdi.zzv().zze().zzq(
        "[%s] SendCommandsLarge API is not available. Falling back to Legacy path.",
        zzc.zzw()
      )
      // The same request is resent on the legacy path, whose failures are not caught.
      return zzc.zzt(request)
    } catch (e: HomeException) {
      // A sub-error with code 17 means the large API is disabled.
      if (e.subErrors.any { it.value.code == 17 }) {
        zzdi.zzv().zze().zzq(
          "[%s] SendCommandsLarge API is disabled. Falling back to Legacy path.",
          zzc.zzw()
        )
        return zzc.zzt(request)
      }
      throw e
    }
  }
}
