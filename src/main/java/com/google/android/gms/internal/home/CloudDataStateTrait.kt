package com.google.android.gms.internal.home

internal data class CloudDataStateTrait(val dataState: CloudDataState) : Marker {
  override fun toString(): String = "Attributes(dataState=$dataState)"

  /** Trait factory used to decode data state attributes from base64 encoded proto. */
  companion object FACTORY : TraitFactory<CloudDataStateTrait> {
    override fun getTraitName() = "home.internal.traits.CloudDataStateTrait"

    override fun parse(proto: String): Marker {
      // Malformed base64 or proto bytes make this throw to the caller.
      val status: CloudDataStateAttributes = CloudDataStateAttributes.zzf(Base64Encoder.decode(proto))
      // Only the proto state at position 1 means ready.
      val dataState =
        when (status.zzc().ordinal) {
          1 -> CloudDataState.READY
          else -> CloudDataState.UNKNOWN
        }
      return CloudDataStateTrait(dataState)
    }
  }
}
