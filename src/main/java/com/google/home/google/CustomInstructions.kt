package com.google.home.google

import com.google.android.gms.internal.home.zzqu
import com.google.android.gms.internal.home.zzqv
import com.google.android.gms.internal.home.zzqw

data class CustomInstructions(
  val networkType: NetworkType,
  val networkFrequency: List<NetworkFrequency>,
  val setupInstructions: SetupInstructions?,
) {
  enum class NetworkType(val proto: zzqv) {
    NETWORK_TYPE_UNSPECIFIED(zzqv.NETWORK_TYPE_UNSPECIFIED),
    NETWORK_TYPE_WIFI(zzqv.NETWORK_TYPE_WIFI),
    NETWORK_TYPE_THREAD(zzqv.NETWORK_TYPE_THREAD);

    fun toProto(): zzqv = proto

    companion object {
      /**
       * Any value without a matching entry falls back to NETWORK_TYPE_UNSPECIFIED instead of
       * throwing. Such a value cannot be restored by toProto.
       */
      fun fromProto(proto: zzqv): NetworkType =
        NetworkType.values().firstOrNull { it.proto == proto } ?: NETWORK_TYPE_UNSPECIFIED
    }
  }

  enum class NetworkFrequency(val proto: zzqu) {
    NETWORK_FREQUENCY_UNSPECIFIED(zzqu.NETWORK_FREQUENCY_UNSPECIFIED),
    NETWORK_FREQUENCY_TWO_POINT_FOUR_GHZ(zzqu.NETWORK_FREQUENCY_TWO_POINT_FOUR_GHZ),
    NETWORK_FREQUENCY_FIVE_GHZ(zzqu.NETWORK_FREQUENCY_FIVE_GHZ),
    NETWORK_FREQUENCY_SIX_GHZ(zzqu.NETWORK_FREQUENCY_SIX_GHZ);

    fun toProto(): zzqu = proto

    companion object {
      /**
       * Unmatched values become NETWORK_FREQUENCY_UNSPECIFIED, so each list element always maps to
       * some entry.
       */
      fun fromProto(proto: zzqu): NetworkFrequency =
        NetworkFrequency.values().firstOrNull { it.proto == proto } ?: NETWORK_FREQUENCY_UNSPECIFIED
    }
  }

  /**
   * Convert to a protobuf object.
   */
  fun toProto(): zzqw {
    val builder = zzqw.zzf()

    builder.zza(networkType.toProto())
    // Frequencies keep their list order; an empty list is passed as an empty list.
    builder.zzb(networkFrequency.map { it.toProto() })
    // A null value leaves the field unset, and toObject gives null again when zzc() is false.
    if (setupInstructions != null) {
      builder.zzc(setupInstructions.toProto())
    }

    return builder.zzJ() as zzqw
  }

  companion object {
    /**
     * Convert a protobuf object to this class.
     */
    fun zzqw.toObject(): CustomInstructions =
      CustomInstructions(
          NetworkType.fromProto(zza()),
          zzb().map { NetworkFrequency.fromProto(it as zzqu) },
          if (zzc()) with(SetupInstructions) { zzd().toObject() } else null
      )
  }
}
