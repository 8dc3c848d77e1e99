package com.google.android.gms.internal.home

/**
 * One object of the home as the service sends it: its id, its traits (trait id to payload) and
 * whether it was deleted.
 */
class HomeObjectData(
  val id: String,
  traits: Map<String, Any>,
  val deleted: Boolean,
) {
  @Suppress("UNCHECKED_CAST")
  val supportedTraits: Map<String, EncodedTraitPayload> = traits as Map<String, EncodedTraitPayload>

  fun zza(): String = id

  fun id(): String = id

  fun zzb(): Map<String, EncodedTraitPayload> = supportedTraits

  override fun equals(other: Any?): Boolean =
    this === other ||
      (other is HomeObjectData && id == other.id && supportedTraits == other.supportedTraits && deleted == other.deleted)

  override fun hashCode(): Int = 31 * id.hashCode() + supportedTraits.hashCode()

  override fun toString(): String = "ObjectData(id=$id, traits=${supportedTraits.keys})"

  companion object zza
}

typealias ObjectData = HomeObjectData
