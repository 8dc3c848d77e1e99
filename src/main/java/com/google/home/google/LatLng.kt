package com.google.home.google

import com.google.android.gms.internal.home.LatLngProto

/**
 * A latitude/longitude pair.
 *
 * @property latitude Latitude of the location.
 * @property longitude Longitude of the location.
 */
data class LatLng(
  val latitude: Double,
  val longitude: Double
) {
  /** Creates a [LatLng] containing a copy of the data in [proto]. */
  constructor(proto: LatLngProto) : this(proto.zzc(), proto.zzf())

  /** Returns a new [LatLngProto] containing a copy of the data in [this]. */
  fun toProto(): LatLngProto =
    LatLngProto.zzg().also {
      it.zza(latitude)
      it.zzb(longitude)
    }.zzJ() as LatLngProto

  /**
   * Extension form of the secondary constructor. Both read the same two getters, so a change to
   * the field mapping has to be made in both places.
   */
  companion object {
    /** Returns a new [LatLng] containing a copy of the data in [LatLngProto]. */
    fun LatLngProto.toObject(): LatLng =
      LatLng(
        latitude = zzc(),
        longitude = zzf()
      )
  }
}
