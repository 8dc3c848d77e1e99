/*
 * Holds a network type, a list of network frequencies and optional setup instructions, and
 * converts them to and from CustomInstructionsProto. Each nested enum wraps one proto constant,
 * and its fromProto maps any constant with no matching entry to the enum's UNSPECIFIED entry.
 */
package com.google.home.google

import com.google.android.gms.internal.home.NetworkFrequencyProto
import com.google.android.gms.internal.home.NetworkTypeProto
import com.google.android.gms.internal.home.CustomInstructionsProto

data class CustomInstructions(
  val networkType: NetworkType,
  val networkFrequency: List<NetworkFrequency>,
  val setupInstructions: SetupInstructions?,
) {
  enum class NetworkType(val proto: NetworkTypeProto) {
    NETWORK_TYPE_UNSPECIFIED(NetworkTypeProto.NETWORK_TYPE_UNSPECIFIED),
    NETWORK_TYPE_WIFI(NetworkTypeProto.NETWORK_TYPE_WIFI),
    NETWORK_TYPE_THREAD(NetworkTypeProto.NETWORK_TYPE_THREAD);

    fun toProto(): NetworkTypeProto = proto

    companion object {
      /**
       * Scans the entries in order; a proto value that no entry wraps yields
       * NETWORK_TYPE_UNSPECIFIED rather than an exception.
       */
      fun fromProto(proto: NetworkTypeProto): NetworkType =
        NetworkType.values().firstOrNull { it.proto == proto } ?: NETWORK_TYPE_UNSPECIFIED
    }
  }

  enum class NetworkFrequency(val proto: NetworkFrequencyProto) {
    NETWORK_FREQUENCY_UNSPECIFIED(NetworkFrequencyProto.NETWORK_FREQUENCY_UNSPECIFIED),
    NETWORK_FREQUENCY_TWO_POINT_FOUR_GHZ(NetworkFrequencyProto.NETWORK_FREQUENCY_TWO_POINT_FOUR_GHZ),
    NETWORK_FREQUENCY_FIVE_GHZ(NetworkFrequencyProto.NETWORK_FREQUENCY_FIVE_GHZ),
    NETWORK_FREQUENCY_SIX_GHZ(NetworkFrequencyProto.NETWORK_FREQUENCY_SIX_GHZ);

    fun toProto(): NetworkFrequencyProto = proto

    companion object {
      fun fromProto(proto: NetworkFrequencyProto): NetworkFrequency =
        NetworkFrequency.values().firstOrNull { it.proto == proto } ?: NETWORK_FREQUENCY_UNSPECIFIED
    }
  }

  /**
   * Convert to a protobuf object.
   */
  fun toProto(): CustomInstructionsProto {
    val builder = CustomInstructionsProto.zzf()

    builder.zza(networkType.toProto())
    // Frequencies are converted in list order, and an empty list gives an empty list.
    builder.zzb(networkFrequency.map { it.toProto() })
    // Setup instructions are passed to the builder only when present, so null leaves that field
    // unset.
    if (setupInstructions != null) {
      builder.zzc(setupInstructions.toProto())
    }

    return builder.zzJ() as CustomInstructionsProto
  }

  /**
   * toObject reads setup instructions only when zzc() is true and otherwise yields null.
   */
  companion object {
    /**
     * Convert a protobuf object to this class.
     */
    fun CustomInstructionsProto.toObject(): CustomInstructions =
      CustomInstructions(
          NetworkType.fromProto(zza()),
          zzb().map { NetworkFrequency.fromProto(it as NetworkFrequencyProto) },
          if (zzc()) with(SetupInstructions) { zzd().toObject() } else null
      )
  }
}
