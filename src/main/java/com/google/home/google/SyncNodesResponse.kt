package com.google.home.google

import com.google.android.gms.internal.home.SyncNodesResponseProto

/**
 * Response to a sync nodes request. It contains the ids of the device objects that were inserted
 * and updated.
 */
public data class SyncNodesResponse
internal constructor(
  public val insertedDeviceObjectIds: List<String>,
  public val updatedDeviceObjectIds: List<String>,
) {
  public fun toProto(): SyncNodesResponseProto =
    SyncNodesResponseProto.zzc()
      .apply {
        zza(insertedDeviceObjectIds)
        zzb(updatedDeviceObjectIds)
      }
      .zzJ() as SyncNodesResponseProto

  internal companion object {
    /**
     * The arguments are positional: zza() fills the inserted ids and zzb() the updated ids, the
     * same order toProto writes them.
     */
    fun SyncNodesResponseProto.toObject(): SyncNodesResponse = SyncNodesResponse(zza() as List<String>, zzb() as List<String>)
  }
}
