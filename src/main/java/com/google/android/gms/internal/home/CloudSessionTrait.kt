package com.google.android.gms.internal.home

internal data class CloudSessionTrait(val authState: CloudAuthState) : Marker {
  override fun toString(): String = "Attributes(authState=$authState)"

  /** Trait factory used to decode auth state attributes from base64 encoded proto. */
  companion object FACTORY : TraitFactory {
    override val traitName = "home.internal.traits.CloudSessionTrait"

    override fun fromProto(proto: String): Marker {
      val authInfo = AuthInfo.parseFrom(Base64Encoder.decode(proto))
      // Proto auth states are mapped by position.
      val authState =
        when (authInfo.authState.ordinal) {
          0 -> CloudAuthState.AUTH_STATE_UNSPECIFIED
          1 -> CloudAuthState.AUTH_STATE_AUTHENTICATED
          else -> CloudAuthState.AUTH_STATE_UNAUTHENTICATED
        }
      return CloudSessionTrait(authState)
    }
  }
}
