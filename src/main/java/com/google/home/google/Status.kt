package com.google.home.google

import com.google.android.gms.internal.home.StatusProtoBuilder
import com.google.android.gms.internal.home.StatusProto

/** Represents additional status information. */
public data class Status(
  /** A generic status code. */
  public val code: Int,
  /** Additional auxiliary text to be added to this status. */
  public val message: String,
) {

  /**
   * Converts to the protobuf message; toObject below reads the same two fields back, so both
   * survive a round trip.
   */
  public fun toProto(): StatusProto {
    val statusMessageBuilder: StatusProtoBuilder = StatusProto.zzg()
    statusMessageBuilder.zza(code)
    statusMessageBuilder.zzb(message)
    return statusMessageBuilder.zzJ() as StatusProto
  }

  public companion object {

    /**
     * Extension on the protobuf message, usable wherever the companion is imported.
     */
    public fun StatusProto.toObject(): Status {
      return Status(code = zzc(), message = zzf())
    }
  }
}
