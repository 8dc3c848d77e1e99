package com.google.home.google

import com.google.android.gms.internal.home.zzaio

/** The user's consent status. */
public data class ConsentStatus(public val consentStatusId: Int) {
  // Ids without a matching proto value map to UNRECOGNIZED.
  public fun toProto(): zzaio = zzaio.zza(consentStatusId) ?: zzaio.UNRECOGNIZED
  public companion object {
  /**
   * Only ids known to the proto enum survive a round trip through toProto.
   */
  public fun zzaio.toObject(): ConsentStatus =
      ConsentStatus(consentStatusId = this.number)
  }
}
