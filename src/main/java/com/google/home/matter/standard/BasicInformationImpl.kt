/*
 * Holds one read snapshot of BasicInformation attributes and answers every attribute getter by
 * delegating to it. An update block runs on a mutable copy, which is then written through the
 * inherited client.
 */
package com.google.home.matter.standard

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A BasicInformation trait over a snapshot of its attributes; commands and writes go through the client. */
public class BasicInformationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: BasicInformationTrait.Attributes,
) : MatterTraitImpl(metadata, client), BasicInformation, BasicInformationTrait.Attributes by attributes {
  /**
   * A snapshot read from a payload holding tags 1 and 3 has attributeList [1, 3, 65528, 65529,
   * 65531, 65532, 65533]. For it, supports(vendorName) is true and supports(nodeLabel) is false.
   */
  override fun supports(attribute: BasicInformation.Attribute): Boolean = attribute.tag in attributes.attributeList

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (BasicInformation) -> Unit, init: BasicInformationTrait.MutableAttributes.() -> Unit): BasicInformation {
    // The copy starts from this snapshot, and init changes only the writable fields.
    val changed = BasicInformationTrait.MutableAttributes(attributes).apply(init)
    val result = BasicInformationImpl(metadata, client, changed)
    // The callback gets the new snapshot before the write is sent. The returned value is that same
    // snapshot, not a fresh read from the device.
    optimisticReturn(result)
    write(BasicInformationTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is BasicInformationImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
