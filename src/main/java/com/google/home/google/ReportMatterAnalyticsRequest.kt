/*
 * Holds the fields of a Matter analytics report as an immutable value and converts it to and from
 * its protocol message. toObject reads each of the ten proto getters into the matching property,
 * and toProto writes each property back in declaration order before producing the message.
 */
package com.google.home.google

internal data class ReportMatterAnalyticsRequest(
  val status: Int = 0,
  val sessionId: String = "",
  val suppliedVendorId: Int = 0,
  val suppliedProductId: Int = 0,
  val verifiedVendorId: Int = 0,
  val verifiedProductId: Int = 0,
  val testPartnerFacingDebugString: String = "",
  val internalDebugString: String = "",
  val commissioningState: Int = 0,
  val shouldStoreToGoogleFabric: Boolean = false,
) {
  companion object {
    /**
     * Getter letters skip zze, so from verifiedVendorId on, each getter letter is one step ahead
     * of the setter toProto uses for the same field; pair them by field, not by letter.
     */
    fun com.google.android.gms.internal.home.ReportMatterAnalyticsRequestProto.toObject(): ReportMatterAnalyticsRequest =
      ReportMatterAnalyticsRequest(
        status = zza(),
        sessionId = zzb(),
        suppliedVendorId = zzc(),
        suppliedProductId = zzd(),
        verifiedVendorId = zzf(),
        verifiedProductId = zzg(),
        testPartnerFacingDebugString = zzh(),
        internalDebugString = zzi(),
        commissioningState = zzj(),
        shouldStoreToGoogleFabric = zzk(),
      )
  }

  fun toProto(): com.google.android.gms.internal.home.ReportMatterAnalyticsRequestProto =
    with(com.google.android.gms.internal.home.ReportMatterAnalyticsRequestProto.zzl()) {
        zza(status)
        zzb(sessionId)
        zzc(suppliedVendorId)
        zzd(suppliedProductId)
        zze(verifiedVendorId)
        zzf(verifiedProductId)
        zzg(testPartnerFacingDebugString)
        zzh(internalDebugString)
        zzi(commissioningState)
        zzj(shouldStoreToGoogleFabric)
        zzJ() as com.google.android.gms.internal.home.ReportMatterAnalyticsRequestProto
      }
}
