/*
 * Implements the trait by forwarding every attribute getter, the descriptor and lookup by tag to
 * one held Attributes value, while MatterTraitImpl receives the metadata and client. Equality,
 * hashing and toString use only metadata and attributes, never the client, and supports checks the
 * attribute tag against the reported attributeList.
 */
package com.google.home.google

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

import kotlin.UInt

class CommunicationCallImpl(
	override val metadata: Trait.TraitMetadata,
	client: MatterTraitClient,
    attributes: CommunicationCallTrait.Attributes,
) : MatterTraitImpl(metadata = metadata, client = client),
	CommunicationCall {

    /**
     * Kept as a property so equals, hashCode and supports can reach it.
     */
    internal val attributes: CommunicationCallTrait.Attributes = attributes

    override val communicationCallState: CommunicationCallTrait.CommunicationCallState? get() = attributes.communicationCallState

    override val generatedCommandList: List<UInt> get() = attributes.generatedCommandList

    override val acceptedCommandList: List<UInt> get() = attributes.acceptedCommandList

    override val attributeList: List<UInt> get() = attributes.attributeList

    override val featureMap: CommunicationCallTrait.CommunicationCallFeature get() = attributes.featureMap

    override val clusterRevision: UShort get() = attributes.clusterRevision

    override val descriptor: StructDescriptor get() = attributes.descriptor

    override fun getFieldValueById(tagId: UInt): Any? = attributes.getFieldValueById(tagId = tagId)

    /**
     * Two instances with equal metadata and attributes are equal even when they hold different
     * clients.
     */
    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommunicationCallImpl) return false
    if (metadata != other.metadata) return false

    if (attributes != other.attributes) return false

    return true
}

    /**
     * Combines the same two values equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

    /**
     * With attributeList [1, 65532], communicationCallState (tag 1u) gives true and
     * clusterRevision (tag 65533u) gives false.
     */
    override fun supports(attribute: CommunicationCall.Attribute): Boolean {
		return this.attributes.attributeList.contains(attribute.tag)
    }

	/**
	 * Metadata is left out of the text.
	 */
	override fun toString(): String {
	  return this.attributes.toString()
	}
}
