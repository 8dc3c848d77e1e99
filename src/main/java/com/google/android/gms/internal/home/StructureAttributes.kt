/*
 * Wraps a structure's name, which the companion reads from the name field of a decoded
 * StructureTraitMessage under the StructureTrait trait name.
 */
package com.google.android.gms.internal.home

data class StructureAttributes(val name: String) : TrackedAttributes {

    override fun toString(): String =
        "Attributes(name=$name)"

    companion object : TraitFactory<StructureAttributes> {

        override fun getTraitName(): String {
            return "home.internal.traits.StructureTrait"
        }

        @Throws(ParseException::class)
        override fun parse(proto: String): TrackedAttributes {
            val traitProto = StructureTraitMessage.parseFrom(ProtoDecoder.decode(proto))
            return StructureAttributes(name = traitProto.name)
        }
    }
}
