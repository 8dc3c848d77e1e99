/*
 * Records whether an OAuth session holds a permissions grant, parsed from a serialized boolean
 * trait message through the companion.
 */
package com.google.android.gms.internal.home

data class OAuthSessionAttributes(val hasPermissionsGrant: Boolean? = null) : TrackedAttributes {

    override fun toString(): String =
        "Attributes(hasPermissionsGrant=$hasPermissionsGrant)"

    companion object : TraitFactory<OAuthSessionAttributes> {

        override fun getTraitName(): String {
            return "home.internal.traits.OAuthSessionTrait"
        }

        @Throws(ParseException::class)
        override fun parse(proto: String): TrackedAttributes {
            val traitProto = BoolMessage.parseFrom(ProtoDecoder.decode(proto))
            // The hasValue check turns an unset field into null instead of false, so callers can
            // tell a missing answer from an explicit false.
            return OAuthSessionAttributes(
                hasPermissionsGrant = if (traitProto.hasValue()) traitProto.value else null
            )
        }
    }
}
