package com.google.home.google

import com.google.android.gms.internal.home.TraitElementPayloadProto
import com.google.android.gms.internal.home.AnyMessage

/**
 * Represents a single update to a trait element.
 *
 * @property typeId The type ID of the trait element.
 * @property value The value of the trait element as a string.
 * @property localVersion The optional local version of the payload.
 * @property globalVersion The optional global version of the payload.
 * @property protoValue An optional [AnyMessage] value for the trait element.
 */
data class TraitElementPayload private constructor(
  val typeId: String,
  val value: String,
  val localVersion: ULong?,
  val globalVersion: ULong?,
  val protoValue: AnyMessage?,
) {
  /**
   * Converts this [TraitElementPayload] to its message representation, [TraitElementPayloadProto].
   *
   * Optional fields are only set when they are not `null`.
   *
   * @return [TraitElementPayloadProto] representing the trait element update.
   */
  fun toProto(): TraitElementPayloadProto = TraitElementPayloadProto.zzj().apply {
    zza(typeId)
    zzb(value)
    // Null fields are left unset rather than written as 0, so toObject can rebuild them as null.
    localVersion?.let {
      // toLong keeps the bits, so values above Long.MAX_VALUE are sent as negatives, e.g. 2^63
      // becomes Long.MIN_VALUE; toULong in toObject maps them back unchanged.
      zzc(it.toLong())
    }
    globalVersion?.let {
      zzd(it.toLong())
    }
    protoValue?.let {
      zze(it)
    }
  }.zzJ() as TraitElementPayloadProto

  companion object {
    /**
     * Converts a [TraitElementPayloadProto] message to its corresponding [TraitElementPayload] object.
     *
     * Optional fields that are not present in the message become `null`.
     *
     * @receiver [TraitElementPayloadProto] message containing trait element update data.
     * @return [TraitElementPayload] constructed from the message.
     */
    fun TraitElementPayloadProto.toObject(): TraitElementPayload {
      // The constructor is private, so outside code gets instances from a message through this
      // conversion.
      return TraitElementPayload(
        typeId = zza(),
        value = zzb(),
        localVersion = if (zzc()) zzd().toULong() else null,
        globalVersion = if (zzf()) zzg().toULong() else null,
        protoValue = if (zzh()) zzi() else null,
      )
    }
  }
}
