package com.google.home.google

import com.google.android.gms.internal.home.zzbaq

/**
 * Response to a sync nodes request. It contains the ids of the device objects that were inserted
 * and updated.
 */
public data class SyncNodesResponse
internal constructor(
  public val insertedDeviceObjectIds: List<String>,
  public val updatedDeviceObjectIds: List<String>,
) {
  public fun toProto(): zzbaq =
    zzbaq.zzc()
      .apply {
        zza(insertedDeviceObjectIds)
        zzb(updatedDeviceObjectIds)
      }
      .zzJ() as zzbaq

  internal companion object {
    /**
     * The arguments are positional: zza() fills the inserted ids and zzb() the updated ids, the
     * same order toProto writes them.
     */
    fun zzbaq.toObject(): SyncNodesResponse = SyncNodesResponse(zza() as List<String>, zzb() as List<String>)
  }
}
