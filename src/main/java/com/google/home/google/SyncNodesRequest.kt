/*
 * Holds the inputs for syncing a structure's nodes and converts them to and from
 * SyncNodesRequestProto. toProto converts each notification and metadata value through its own
 * toProto, and the companion's toObject rebuilds each nested value through the imported toObject
 * extensions.
 */
package com.google.home.google

import com.google.android.gms.internal.home.SyncNodesRequestProto
import com.google.home.google.NodeMetadata.Companion.toObject
import com.google.home.google.TraitSubscriberNotification.Companion.toObject

/**
 * Request to sync the nodes of a structure, together with their notifications and metadata.
 */
public data class SyncNodesRequest(
  public val notifications: List<TraitSubscriberNotification>,
  public val allowNodeProvisioning: Boolean,
  public val nodeMetadata: Map<ULong, NodeMetadata>,
  public val structureId: String,
) {
  public fun toProto(): SyncNodesRequestProto =
    SyncNodesRequestProto.zzf()
      .apply {
        zza(notifications.map { it.toProto() })
        zzb(allowNodeProvisioning)
        // Node ids go from ULong to Long by keeping the same bits, so an id above Long.MAX_VALUE
        // is stored as a negative key; toObject turns it back with toULong.
        zzc(
          nodeMetadata.mapKeys { (nodeId, _) -> nodeId.toLong() }.mapValues {
            it.value.toProto()
          }
        )
        zzd(structureId)
      }
      .zzJ() as SyncNodesRequestProto

  internal companion object {
    fun SyncNodesRequestProto.toObject(): SyncNodesRequest {
      return SyncNodesRequest(
        notifications = zza().map { (it as com.google.android.gms.internal.home.TraitSubscriberNotificationProto).toObject() },
        allowNodeProvisioning = zzb(),
        nodeMetadata =
          (zzc() as Map<Long, com.google.android.gms.internal.home.NodeMetadataProto>)
            .mapKeys { (nodeId, _) -> nodeId.toULong() }
            .mapValues { it.value.toObject() },
        structureId = zzd(),
      )
    }
  }
}
