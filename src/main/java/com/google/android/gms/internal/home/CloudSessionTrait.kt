package com.google.android.gms.internal.home

internal data class CloudSessionTrait(val authState: CloudAuthState) : Marker {
  override fun toString(): String = "Attributes(authState=$authState)"

  /** Trait factory used to decode auth state attributes from base64 encoded proto. */
  companion object FACTORY : TraitFactory<CloudSessionTrait> {
    override fun getTraitName() = "home.internal.traits.CloudSessionTrait"

    override fun parse(proto: String): Marker {
      val authInfo = CloudSessionAttributes.zzf(Base64Encoder.decode(proto))
      // Proto auth states are mapped by position.
      val authState =
        when (authInfo.zzc().ordinal) {
          0 -> CloudAuthState.AUTH_STATE_UNSPECIFIED
          1 -> CloudAuthState.AUTH_STATE_AUTHENTICATED
          else -> CloudAuthState.AUTH_STATE_UNAUTHENTICATED
        }
      return CloudSessionTrait(authState)
    }
  }
}
