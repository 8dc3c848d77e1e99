package com.google.home.google

import com.google.android.gms.internal.home.FeatureProto

/**
 * Represents a feature that can have an associated consent status.
 *
 * @property featureId The unique identifier for the feature.
 */
public data class Feature(public val featureId: UInt) {
  /** Falls back to `UNRECOGNIZED` when the id has no matching proto value. */
  public fun toProto(): FeatureProto =
    FeatureProto.zza(featureId.toInt())
      ?: FeatureProto.UNRECOGNIZED

  public companion object {
    /**
     * Reads the enum's number as unsigned, so any id that has a proto value keeps that id across a
     * toProto round trip.
     */
    public fun FeatureProto.toObject(): Feature =
      Feature(this.number.toUInt())
  }
}
