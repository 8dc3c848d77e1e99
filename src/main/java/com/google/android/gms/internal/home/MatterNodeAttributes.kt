/*
 * Carries a Matter node's vendor and product ids, labels and software version, rebuilt from a
 * serialized trait message. The companion's parse decodes the string with ProtoDecoder, reads it
 * as a ResponseEnvelope and copies six fields.
 */
package com.google.android.gms.internal.home

data class MatterNodeAttributes(
    val vendorId: UInt,
    val productId: UInt,
    val nodeLabel: String,
    val productLabel: String,
    val softwareVersion: UInt,
    val softwareVersionString: String
) : TrackedAttributes {

    /**
     * Prints under the shared Attributes prefix instead of the class name that the default data
     * class toString would use.
     */
    override fun toString(): String =
        "Attributes(vendorId=$vendorId, productId=$productId, nodeLabel=$nodeLabel, " +
            "productLabel=$productLabel, softwareVersion=$softwareVersion, " +
            "softwareVersionString=$softwareVersionString)"

    companion object : TraitFactory<MatterNodeAttributes> {

        override fun getTraitName(): String {
            return "home.internal.traits.MatterNodeTrait"
        }

        @Throws(ParseException::class)
        override fun parse(proto: String): TrackedAttributes {
            val traitProto = ResponseEnvelope.parseFrom(ProtoDecoder.decode(proto))
            // status, code and count each go through toUInt, so a negative value wraps instead of
            // failing.
            return MatterNodeAttributes(
                vendorId = traitProto.status.toUInt(),
                productId = traitProto.code.toUInt(),
                nodeLabel = traitProto.name,
                productLabel = traitProto.label,
                softwareVersion = traitProto.count.toUInt(),
                softwareVersionString = traitProto.tag
            )
        }
    }
}
