package com.google.home.google

import com.google.android.gms.internal.home.FeatureConsentStatusProto
import com.google.home.google.ConsentStatus.Companion.toObject
import com.google.home.google.Feature.Companion.toObject

/**
 * Represents the consent status for a given feature.
 *
 * @property feature The feature for which the consent status applies.
 * @property status The consent status for the feature.
 */
public data class FeatureConsentStatus(public val feature: Feature, public val status: ConsentStatus) {
  /**
   * The feature converts through Feature.toProto, so an id with no matching proto value is stored
   * as UNRECOGNIZED and the original number does not survive conversion back.
   */
  public fun toProto(): FeatureConsentStatusProto {
    val builder = FeatureConsentStatusProto.zzc()
    builder.zza(feature.toProto())
    builder.zzb(status.toProto())
    return builder.zzJ() as FeatureConsentStatusProto
  }

  public companion object {
    public fun FeatureConsentStatusProto.toObject(): FeatureConsentStatus = FeatureConsentStatus(
      feature = this.zza().toObject(),
      status = this.zzb().toObject(),
    )
  }
}
