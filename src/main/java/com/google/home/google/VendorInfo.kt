/*
 * Converts vendor details between this data class and its proto. toProto sets all six properties
 * on a builder, and the companion extension toObject rebuilds the class from the message's
 * getters.
 */
package com.google.home.google

import com.google.android.gms.internal.home.VendorInfoProto

data class VendorInfo(
  val vendorId: Int,
  val vendorName: String,
  val companyLegalName: String,
  val companyPreferredName: String,
  val vendorLandingPageUrl: String,
  val schemaVersion: Int,
) {
  /**
   * Every property is non-nullable, so every field is written, including empty strings and zeros.
   */
  fun toProto(): VendorInfoProto {
    val builder = VendorInfoProto.zzh()
    builder.zza(vendorId)
    builder.zzb(vendorName)
    builder.zzc(companyLegalName)
    builder.zzd(companyPreferredName)
    builder.zze(vendorLandingPageUrl)
    builder.zzf(schemaVersion)
    return builder.zzJ() as VendorInfoProto
  }

  companion object {
    /**
     * Arguments are positional, so each getter must line up with the constructor's property order.
     */
    fun VendorInfoProto.toObject() =
      VendorInfo(
        zza(),
        zzb(),
        zzc(),
        zzd(),
        zzf(),
        zzg(),
      )
  }
}
