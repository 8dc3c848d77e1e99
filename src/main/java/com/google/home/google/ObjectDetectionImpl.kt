/*
 * Wraps object-detection metadata and attribute values as a Matter trait, forwarding every
 * attribute getter to the supplied attributes object; equality and hashing use only metadata and
 * attributes, ignoring the client.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class ObjectDetectionImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: ObjectDetectionTrait.Attributes,
) :
    MatterTraitImpl(metadata, client),
    ObjectDetection,
    ObjectDetectionTrait.Attributes by attributes {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectDetectionImpl) return false

        return metadata == other.metadata && attributes == other.attributes
    }

    override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

    /**
     * True only when the attribute's tag appears in attributes.attributeList.
     */
    override fun supports(attribute: ObjectDetection.Attribute): Boolean =
        attribute.tag in attributes.attributeList

    override fun toString(): String = attributes.toString()
}
