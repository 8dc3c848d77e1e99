/*
 * Backs the trait interface with a set of attribute values. Every attribute getter is delegated to
 * the attributes object, equality uses metadata and attributes, and supports checks the reported
 * attributeList.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class SmokeLevelConcentrationMeasurementImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: SmokeLevelConcentrationMeasurementTrait.Attributes,
) :
    MatterTraitImpl(metadata, client),
    SmokeLevelConcentrationMeasurement,
    SmokeLevelConcentrationMeasurementTrait.Attributes by attributes {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmokeLevelConcentrationMeasurementImpl) return false

        if (metadata != other.metadata) return false
        if (attributes != other.attributes) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal objects hash equally; client
     * takes no part in either.
     */
    override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

    override fun supports(attribute: SmokeLevelConcentrationMeasurement.Attribute): Boolean {
        return attributes.attributeList.contains(attribute.tag)
    }

    override fun toString(): String =
        attributes.toString()
}
