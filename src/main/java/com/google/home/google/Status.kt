package com.google.home.google

import com.google.android.gms.internal.home.zzboy
import com.google.android.gms.internal.home.zzboz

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
  public fun toProto(): zzboz {
    val statusMessageBuilder: zzboy = zzboz.zzg()
    statusMessageBuilder.zza(code)
    statusMessageBuilder.zzb(message)
    return statusMessageBuilder.zzJ() as zzboz
  }

  public companion object {

    /**
     * Extension on the protobuf message, usable wherever the companion is imported.
     */
    public fun zzboz.toObject(): Status {
      return Status(code = zzc(), message = zzf())
    }
  }
}
