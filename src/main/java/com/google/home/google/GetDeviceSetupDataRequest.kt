package com.google.home.google

import com.google.android.gms.internal.home.GetDeviceSetupDataRequestProto

/** Request for device setup data, convertible to and from its proto form. */
data class GetDeviceSetupDataRequest(val languageCode: List<String>, val handsetManufacturer: String) {
  fun toProto(): GetDeviceSetupDataRequestProto =
    GetDeviceSetupDataRequestProto.zzc().apply {
      zza(languageCode)
      zzb(handsetManufacturer)
    }.zzJ() as GetDeviceSetupDataRequestProto

  companion object {
    /**
     * Reverses toProto: zza carries the language codes and zzb the handset manufacturer.
     */
    fun GetDeviceSetupDataRequestProto.toObject(): GetDeviceSetupDataRequest =
      GetDeviceSetupDataRequest(zza() as List<String>, zzb())
  }
}
