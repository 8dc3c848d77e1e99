package com.google.home.google

import com.google.android.gms.internal.home.ConsentStatusProto

/** The user's consent status. */
public data class ConsentStatus(public val consentStatusId: Int) {
  // Ids without a matching proto value map to UNRECOGNIZED.
  public fun toProto(): ConsentStatusProto = ConsentStatusProto.zza(consentStatusId) ?: ConsentStatusProto.UNRECOGNIZED
  public companion object {
  /**
   * Only ids known to the proto enum survive a round trip through toProto.
   */
  public fun ConsentStatusProto.toObject(): ConsentStatus =
      ConsentStatus(consentStatusId = this.number)
  }
}
