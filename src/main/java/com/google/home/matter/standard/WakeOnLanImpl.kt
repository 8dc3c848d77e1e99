/*
 * Wraps a snapshot of WakeOnLan attribute values together with trait metadata and a Matter client,
 * and answers every attribute read and field lookup by delegating to the wrapped attributes.
 * Equality and hashing use only the metadata and the attributes. Whether an attribute is supported
 * is decided from the reported attributeList.
 */
package com.google.home.matter.standard

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import kotlin.UInt

/**
 * Provides a means for remotely waking nodes expected to be in standby mode using a
 * Wake On LAN magic packet.
 */
public class WakeOnLanImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: WakeOnLanTrait.Attributes,
): MatterTraitImpl(metadata, client), WakeOnLan, WakeOnLanTrait.Attributes {

    /**
     * Two instances with the same metadata and attribute values are equal even if they were built
     * with different clients.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WakeOnLanImpl) return false
        if (metadata != other.metadata) return false
        if (attributes != other.attributes) return false
        return true
    }

    /**
     * Combines the same two values that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    /**
     * An attribute counts as supported only if its tag appears in the reported attributeList;
     * featureMap (65532u), for example, needs 65532u in that list.
     */
    override fun supports(attribute: WakeOnLan.Attribute): Boolean =
        attributes.attributeList.contains(attribute.tag.toUInt())

    override fun toString(): String = attributes.toString()

    /**
     * The descriptor, field lookups and each property below read straight from the wrapped
     * attributes object.
     */
    override val descriptor: StructDescriptor get() = attributes.descriptor

    override fun getFieldValueById(tagId: UInt) = attributes.getFieldValueById(tagId)

    override val macAddress get() = attributes.macAddress

    override val linkLocalAddress get() = attributes.linkLocalAddress

    override val generatedCommandList get() = attributes.generatedCommandList

    override val acceptedCommandList get() = attributes.acceptedCommandList

    override val attributeList get() = attributes.attributeList

    override val featureMap get() = attributes.featureMap

    override val clusterRevision get() = attributes.clusterRevision

}
