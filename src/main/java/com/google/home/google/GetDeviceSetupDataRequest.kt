package com.google.home.google

import com.google.android.gms.internal.home.zzra

/** Request for device setup data, convertible to and from its proto form. */
data class GetDeviceSetupDataRequest(val languageCode: List<String>, val handsetManufacturer: String) {
  fun toProto(): zzra =
    zzra.zzc().apply {
      zza(languageCode)
      zzb(handsetManufacturer)
    }.zzJ() as zzra

  companion object {
    /**
     * Reverses toProto: zza carries the language codes and zzb the handset manufacturer.
     */
    fun zzra.toObject(): GetDeviceSetupDataRequest =
      GetDeviceSetupDataRequest(zza() as List<String>, zzb())
  }
}
