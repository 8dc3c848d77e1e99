/*
 * Converts trait subscriber notifications between this data class and its proto message. toProto
 * fills a builder from the properties and nests the conversions of the enums and the payload. The
 * companion extension toObject reads the message back. Each nested enum stores its proto constant,
 * and a constant with no matching entry falls back to that enum's unspecified entry.
 */
package com.google.home.google

import com.google.android.gms.internal.home.zzbaw
import com.google.android.gms.internal.home.TraitNotificationTypeProto
import com.google.android.gms.internal.home.TraitSubscriberNotificationProto

/**
 * Mirrors TraitSubscriberNotificationProto field for field. toProto and toObject convert in each direction, so a new property
 * needs a change in both.
 */
data class TraitSubscriberNotification(
  val type: TraitNotificationType,
  val handle: String,
  val payload: ObjectData?,
  val deletedTraitIds: List<String>,
  val deletedObjectIds: List<String>,
  val omitStorage: Boolean,
  val subscriptionStateChangeType: SubscriptionStateChangeType,
  val backendPathDiscriminator: String?,
) {
  /**
   * Non-null properties are written unconditionally, so an empty handle or empty deletion lists
   * are still sent as given.
   */
  fun toProto(): TraitSubscriberNotificationProto {
    val builder = TraitSubscriberNotificationProto.zzl()
    builder.zza(type.toProto())
    builder.zzb(handle)
    builder.zzd(deletedTraitIds)
    builder.zze(deletedObjectIds)
    builder.zzf(omitStorage)
    builder.zzg(subscriptionStateChangeType.toProto())
    // Optional fields are only set when present.
    if (payload != null) {
      // The payload uses its own toProto, so nested object data follows ObjectData's mapping
      // rather than anything defined here.
      builder.zzc(payload.toProto())
    }
    if (backendPathDiscriminator != null) {
      builder.zzh(backendPathDiscriminator)
    }
    return builder.zzJ() as TraitSubscriberNotificationProto
  }

  /**
   * Each of the seven entries carries its proto constant, so toProto is a field read and fromProto
   * a linear search over the entries.
   */
  enum class TraitNotificationType(val proto: TraitNotificationTypeProto) {
    UNSPECIFIED(TraitNotificationTypeProto.UNSPECIFIED),
    DATA_CHANGED(TraitNotificationTypeProto.DATA_CHANGED),
    TRAITS_DELETED(TraitNotificationTypeProto.TRAITS_DELETED),
    OBJECTS_DELETED(TraitNotificationTypeProto.OBJECTS_DELETED),
    PRIMING_COMPLETE(TraitNotificationTypeProto.PRIMING_COMPLETE),
    SUBSCRIPTION_STATE_CHANGED(TraitNotificationTypeProto.SUBSCRIPTION_STATE_CHANGED),
    UNRECOGNIZED(TraitNotificationTypeProto.UNRECOGNIZED);

    fun toProto(): TraitNotificationTypeProto = proto

    companion object {
      /**
       * A proto constant that matches no entry becomes UNSPECIFIED, while the proto's UNRECOGNIZED
       * constant maps to the UNRECOGNIZED entry because that entry is listed.
       */
      fun fromProto(proto: TraitNotificationTypeProto): TraitNotificationType =
        values().find { it.proto == proto } ?: UNSPECIFIED
    }
  }

  /**
   * Follows the same pattern as TraitNotificationType: seven entries, each bound to one constant
   * of zzbaw.
   */
  enum class SubscriptionStateChangeType(val proto: zzbaw) {
    CHANGE_TYPE_UNSPECIFIED(zzbaw.CHANGE_TYPE_UNSPECIFIED),
    CHANGE_TYPE_TRANSPORT_DISCONNECTED(zzbaw.CHANGE_TYPE_TRANSPORT_DISCONNECTED),
    CHANGE_TYPE_PERMISSIONS_UPDATED(zzbaw.CHANGE_TYPE_PERMISSIONS_UPDATED),
    CHANGE_TYPE_DATA_RECOMPUTATION_REQUIRED(zzbaw.CHANGE_TYPE_DATA_RECOMPUTATION_REQUIRED),
    CHANGE_TYPE_CONNECTIVITY_UPDATED(zzbaw.CHANGE_TYPE_CONNECTIVITY_UPDATED),
    CHANGE_TYPE_UNAUTHENTICATED(zzbaw.CHANGE_TYPE_UNAUTHENTICATED),
    UNRECOGNIZED(zzbaw.UNRECOGNIZED);

    fun toProto(): zzbaw = proto

    companion object {
      /**
       * Unmatched constants fall back to CHANGE_TYPE_UNSPECIFIED, not to UNRECOGNIZED.
       */
      fun fromProto(proto: zzbaw): SubscriptionStateChangeType =
        values().find { it.proto == proto } ?: CHANGE_TYPE_UNSPECIFIED
    }
  }

  /**
   * toObject is an extension declared in the companion, so callers need it in scope, as this code
   * does with with(ObjectData) for the payload; its arguments are positional and must follow the
   * constructor's property order.
   */
  companion object {
    // Unset optional fields of the proto become null.
    fun TraitSubscriberNotificationProto.toObject() =
      TraitSubscriberNotification(
        TraitNotificationType.fromProto(zza()),
        zzb(),
        if (zzc()) with(ObjectData) { zzd().toObject() } else null,
        zzf() as List<String>,
        zzg() as List<String>,
        zzh(),
        SubscriptionStateChangeType.fromProto(zzi()),
        if (zzj()) zzk() else null,
      )
  }
}
