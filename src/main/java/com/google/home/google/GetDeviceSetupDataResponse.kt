/*
 * Converts device setup data between this Kotlin data class and its generated proto message, in
 * both directions. toProto fills the builder returned by zzi and casts the result of zzJ, while
 * toObject rebuilds the class from the message. The three optional fields come back as null when
 * their guarding check is false.
 */
package com.google.home.google

import com.google.android.gms.internal.home.GetDeviceSetupDataResponseProto

public data class GetDeviceSetupDataResponse(
    val chipSetup: ChipSetup?,
    val apkData: List<ApkPackageData>,
    val model: MatterDclDeviceModel?,
    val vendorInfo: VendorInfo?
) {
    // Builds the proto message; optional parts are only set when present.
    public fun toProto(): GetDeviceSetupDataResponseProto {
        return GetDeviceSetupDataResponseProto.zzi().apply {
                    // The APK list is set on every call, so an empty list still reaches the
                    // builder.
                    zzb(apkData.map { it.toProto() })
                chipSetup?.let { zza(it.toProto()) }
                model?.let { zzc(it.toProto()) }
                vendorInfo?.let { zzd(it.toProto()) }
        }.zzJ() as GetDeviceSetupDataResponseProto
    }

    public companion object {
        /**
         * The extension sits in the companion, so callers need it in scope, for example through
         * with(GetDeviceSetupDataResponse).
         */
        public fun GetDeviceSetupDataResponseProto.toObject(): GetDeviceSetupDataResponse {
            return GetDeviceSetupDataResponse(
                    chipSetup = if (zza()) ChipSetup.toObject(zzb()) else null,
                    apkData = zzc().map { ApkPackageData.toObject(it as com.google.android.gms.internal.home.ApkPackageDataProto) },
                    model = if (zzd()) with(MatterDclDeviceModel) { zzf().toObject() } else null,
                    vendorInfo = if (zzg()) with(VendorInfo) { zzh().toObject() } else null
                )
        }
    }
}
