/*
 * Wraps a fixed snapshot of Ecosystem Information attributes as a Matter trait, so every attribute
 * getter reads from that snapshot and never goes back to the client. The metadata and client go to
 * MatterTraitImpl, and the attributes object answers all reads. Equality, hashing and text form
 * all depend on the snapshot rather than on the client.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class EcosystemInformationImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: EcosystemInformationTrait.Attributes,
) : MatterTraitImpl(metadata, client), EcosystemInformation, EcosystemInformationTrait.Attributes {
    /** Checks whether this instance supports the given attribute.
     *
     * @param attribute the attribute for which support is being tested.
     * @returns true if this instance supports the attribute.
     */
    override fun supports(attribute: EcosystemInformation.Attribute): Boolean {
        // An attribute counts as supported only when its tag appears in the snapshot's
        // attributeList; an empty list means nothing is supported.
        return attributes.attributeList.contains(attribute.tag)
    }

  // Two instances are equal when their metadata and attribute snapshots match; the client is not
  // compared.
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EcosystemInformationImpl) return false

      if (this.metadata != other.metadata) return false;
      if (this.attributes != other.attributes) return false;

      return true;
  }

  override fun hashCode(): Int {
      // Uses the same two fields as equals, so equal instances hash alike.
      return 31 * metadata.hashCode() + attributes.hashCode()
  }

  override fun toString(): String {
      // Prints only the attribute snapshot; the metadata does not appear.
      return attributes.toString()
  }

  override val clusterRevision get() = attributes.clusterRevision

  override val featureMap get() = attributes.featureMap

  override val attributeList get() = attributes.attributeList

  override val descriptor get() = attributes.descriptor

  override fun getFieldValueById(tagId: UInt): Any? {
    return attributes.getFieldValueById(tagId)
  }

  override val deviceDirectory get() = attributes.deviceDirectory

  override val locationDirectory get() = attributes.locationDirectory

  override val acceptedCommandList get() = attributes.acceptedCommandList

  override val generatedCommandList get() = attributes.generatedCommandList
}
