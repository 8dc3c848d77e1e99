package com.google.android.gms.internal.home

/**
 * One object of the home as the service sends it: its id, its traits (trait id to payload) and
 * whether it was deleted.
 */
class zzbdb(
  val id: String,
  traits: Map<String, Any>,
  val deleted: Boolean,
) {
  @Suppress("UNCHECKED_CAST")
  val supportedTraits: Map<String, zzbde> = traits as Map<String, zzbde>

  fun zza(): String = id

  fun id(): String = id

  fun zzb(): Map<String, zzbde> = supportedTraits

  override fun equals(other: Any?): Boolean =
    this === other ||
      (other is zzbdb && id == other.id && supportedTraits == other.supportedTraits && deleted == other.deleted)

  override fun hashCode(): Int = 31 * id.hashCode() + supportedTraits.hashCode()

  override fun toString(): String = "ObjectData(id=$id, traits=${supportedTraits.keys})"

  companion object zza
}

typealias ObjectData = zzbdb
