package com.google.android.gms.internal.home

/** Decodes one internal trait of an object, named by [getTraitName], from its Base64 payload. */
interface TraitFactory<T : TrackedAttributes> {
  fun getTraitName(): String

  fun parse(proto: String): TrackedAttributes

  /** The trait's attributes in [objectData], or null when the object doesn't carry the trait. */
  @Suppress("UNCHECKED_CAST")
  fun decode(objectData: ObjectData): T? =
    objectData.supportedTraits[getTraitName()]?.let { parse(it.value) as T }

  fun fromObjectData(objectData: ObjectData): T? = decode(objectData)
}
