/*
 * Links a tracked object to its parent device's object id, taken from the text field of a decoded
 * ParentDeviceTraitMessage.
 */
package com.google.android.gms.internal.home

data class ParentDeviceAttributes(val deviceObjectId: String) : TrackedAttributes {

    override fun toString(): String =
        "Attributes(deviceObjectId=$deviceObjectId)"

    companion object : TraitFactory<ParentDeviceAttributes> {

        override fun getTraitName(): String {
            return "home.internal.traits.ParentDeviceTrait"
        }

        @Throws(ParseException::class)
        override fun parse(proto: String): TrackedAttributes {
            val traitProto = ParentDeviceTraitMessage.parseFrom(ProtoDecoder.decode(proto))
            // The text field is copied as is, with no check for emptiness.
            return ParentDeviceAttributes(deviceObjectId = traitProto.text)
        }
    }
}
