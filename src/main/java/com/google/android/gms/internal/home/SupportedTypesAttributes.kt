/*
 * Lists the object types and traits a tracked object supports, plus connectivity info for each
 * trait, parsed from a ListMessage. parse decodes the string, copies the two string lists and
 * converts each map value with toConnectivityInfo while keeping its key.
 */
package com.google.android.gms.internal.home

/**
 * The empty defaults let an instance be built that supports nothing.
 */
data class SupportedTypesAttributes(
    val supportedObjectTypes: List<String> = emptyList(),
    val supportedTraits: List<String> = emptyList(),
    val supportedTraitInfos: Map<String, ConnectivityInfo> = emptyMap()
) : TrackedAttributes {

    override fun toString(): String =
        "Attributes(supportedObjectTypes=$supportedObjectTypes, supportedTraits=$supportedTraits, " +
            "supportedTraitInfos=$supportedTraitInfos)"

    companion object : TraitFactory<SupportedTypesAttributes> {

        override fun getTraitName(): String {
            return "home.internal.traits.SupportedTypesTrait"
        }

        @Throws(ParseException::class)
        override fun parse(proto: String): TrackedAttributes {
            val traitProto = ListMessage.parseFrom(ProtoDecoder.decode(proto))
            // mapValues keeps every labelsMap key and turns each entry into a ConnectivityInfo.
            // The status comes from a lookup map keyed by id, the routing type from a scan of
            // RoutingType values for one whose value equals count, and the name is copied.
            return SupportedTypesAttributes(
                supportedObjectTypes = traitProto.entriesList as List<String>,
                supportedTraits = traitProto.tagsList as List<String>,
                supportedTraitInfos = (traitProto.labelsMap as Map<String, MapEntry>).mapValues { it.value.toConnectivityInfo() }
            )
        }

        // Unknown numeric values fall back to UNKNOWN / UNSPECIFIED.
        private fun MapEntry.toConnectivityInfo() = ConnectivityInfo(
            connectivityStatus = ConnectivityStatus.byValue()[id] ?: ConnectivityStatus.UNKNOWN,
            routingType = RoutingType.values().firstOrNull { it.value == count } ?: RoutingType.UNSPECIFIED,
            name = name
        )
    }
}
