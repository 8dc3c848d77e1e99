package com.google.home.google

import com.google.android.gms.internal.home.MatterDclDeviceModelProto

/**
 * Device metadata from a DCL source, used for commissioning.
 */
data class MatterDclDeviceModel(
    /** Vendor ID of the device. */
    val vendorId: UInt,
    /** Product ID of the device. */
    val productId: UInt,
    /** Device type ID of the device. */
    val deviceTypeId: UInt,
    /** Product name of the device type. */
    val productName: String
  ,
    /** Product label of the device type. */
    val productLabel: String,
    /** Part number of the device type. */
    val partNumber: String
  ,
    /** Identifier for custom commissioning flow. */
    val commissioningCustomFlow: UInt,
    /** URL for the custom commissioning flow. */
    val commissioningCustomFlowUrl: String
  ,
    /** Hint for the initial steps of commissioning. */
    val commissioningModeInitialStepsHint: UInt,
    /** Instructions for the initial commissioning steps. */
    val commissioningModeInitialStepsInstruction: String
  ,
    /** Hint for the secondary steps of commissioning. */
    val commissioningModeSecondaryStepsHint: UInt,
    /** Instructions for the secondary commissioning steps. */
    val commissioningModeSecondaryStepsInstruction: String,
    /** URL for the product user manual. */
    val userManualUrl: String,
    /** URL for the product support page. */
    val supportUrl: String,
    /** URL for the product page. */
    val productUrl: String,
    /** URL for the LSF commissioning flow. */
    val lsfUrl: String,
    /** Revision of the [lsfUrl] value. */
    val lsfRevision: UInt,
    /** Creator associated with the [lsfUrl]. */
    val creator: String
  ) {
  fun toProto(): MatterDclDeviceModelProto = MatterDclDeviceModelProto.zzt().apply {
    // Each UInt is stored as an Int with the same bits, so values above Int.MAX_VALUE become
    // negative, e.g. 4294967295u is written as -1. The toUInt calls in toObject reverse this, so
    // no value is lost on a round trip.
    zza(vendorId.toInt())
    zzb(productId.toInt())
    zzc(deviceTypeId.toInt())
    zzd(productName)
    zze(productLabel)
    zzf(partNumber)
    zzg(commissioningCustomFlow.toInt())
    zzh(commissioningCustomFlowUrl)
    zzi(commissioningModeInitialStepsHint.toInt())
    zzj(commissioningModeInitialStepsInstruction)
    zzk(commissioningModeSecondaryStepsHint.toInt())
    zzl(commissioningModeSecondaryStepsInstruction)
    zzm(userManualUrl)
    zzn(supportUrl)
    zzo(productUrl)
    zzp(lsfUrl)
    zzq(lsfRevision.toInt())
    zzr(creator)
  }.zzJ() as MatterDclDeviceModelProto

  companion object {
    // The getter letters do not line up with the setter letters in toProto (productLabel is set
    // with zze but read with zzf), so match each field by its name, not by its letter. Callers
    // outside the class need the companion's toObject in scope to use this extension.
    fun MatterDclDeviceModelProto.toObject(): MatterDclDeviceModel =
      MatterDclDeviceModel(
          vendorId = zza().toUInt(),
          productId = zzb().toUInt(),
          deviceTypeId = zzc().toUInt(),
          productName = zzd(),
          productLabel = zzf(),
          partNumber = zzg(),
          commissioningCustomFlow = zzh().toUInt(),
          commissioningCustomFlowUrl = zzi(),
          commissioningModeInitialStepsHint = zzj().toUInt(),
          commissioningModeInitialStepsInstruction = zzk(),
          commissioningModeSecondaryStepsHint = zzl().toUInt(),
          commissioningModeSecondaryStepsInstruction = zzm(),
          userManualUrl = zzn(),
          supportUrl = zzo(),
          productUrl = zzp(),
          lsfUrl = zzq(),
          lsfRevision = zzr().toUInt(),
          creator = zzs(),
      )
  }
}
