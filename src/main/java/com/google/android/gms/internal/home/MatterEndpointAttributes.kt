/*
 * Holds one tracked Matter endpoint's number and the object id of the node that owns it, built
 * from a serialized trait message. The companion pairs the trait name with parse, which decodes
 * the string and copies two message fields.
 */
package com.google.android.gms.internal.home

data class MatterEndpointAttributes(val endpointId: UInt, val matterNodeObjectId: String) : TrackedAttributes {

    override fun toString(): String =
        "Attributes(endpointId=$endpointId, matterNodeObjectId=$matterNodeObjectId)"

    companion object : TraitFactory<MatterEndpointAttributes> {

        override fun getTraitName(): String {
            return "home.internal.traits.MatterEndpointTrait"
        }

        @Throws(ParseException::class)
        override fun parse(proto: String): TrackedAttributes {
            val traitProto = MatterEndpointTraitMessage.parseFrom(ProtoDecoder.decode(proto))
            // A negative count wraps on toUInt, so -1 becomes 4294967295.
            return MatterEndpointAttributes(
                endpointId = traitProto.count.toUInt(),
                matterNodeObjectId = traitProto.title
            )
        }
    }
}
