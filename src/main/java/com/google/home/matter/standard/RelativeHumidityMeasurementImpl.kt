/*
 * Holds one device's relative humidity trait state, passing metadata and client to MatterTraitImpl
 * and forwarding every getter, descriptor and field lookup to the stored attributes object.
 */
package com.google.home.matter.standard

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import kotlin.UInt
import kotlin.UShort

class RelativeHumidityMeasurementImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: RelativeHumidityMeasurementTrait.Attributes,
) : MatterTraitImpl(metadata, client), RelativeHumidityMeasurement {

    /**
     * The client is left out, so instances over different clients but equal metadata and
     * attributes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RelativeHumidityMeasurementImpl) {
            return false
        }

        if (metadata != other.metadata) return false
        if (attributes != other.attributes) return false
        return true
    }

    /**
     * Combines the same two values as equals, so equal instances hash alike; metadata hash 2 and
     * attributes hash 5 give 31*2+5 = 67.
     */
    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    /**
     * True only when the tag appears in attributeList; tolerance (tag 3u) needs 3u listed, and an
     * empty list supports nothing.
     */
    override fun supports(attribute: RelativeHumidityMeasurement.Attribute): Boolean =
        attribute.tag in attributes.attributeList
    /**
     * Prints only the attribute values, not the metadata.
     */
    override fun toString(): String = attributes.toString()

    override val descriptor: StructDescriptor
        get() = attributes.descriptor
    override fun getFieldValueById(tagId: UInt): Any? = attributes.getFieldValueById(tagId)
    override val measuredValue: UShort?
        get() = attributes.measuredValue
    override val minMeasuredValue: UShort?
        get() = attributes.minMeasuredValue
    override val maxMeasuredValue: UShort?
        get() = attributes.maxMeasuredValue
    override val tolerance: UShort?
        get() = attributes.tolerance
    override val generatedCommandList: List<UInt>
        get() = attributes.generatedCommandList
    override val acceptedCommandList: List<UInt>
        get() = attributes.acceptedCommandList
    override val attributeList: List<UInt>
        get() = attributes.attributeList
    override val featureMap: UInt
        get() = attributes.featureMap
    override val clusterRevision: UShort
        get() = attributes.clusterRevision
}
