/*
 * Implements Talk by delegating every attribute getter to the attributes snapshot it was built
 * with; the client goes to the base class.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Talk] trait: its attributes, as last read. */
class TalkImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TalkTrait.Attributes,
) : MatterTraitImpl(metadata, client), Talk, TalkTrait.Attributes by attributes {

  override fun supports(attribute: Talk.Attribute): Boolean = attribute.tag in attributes.attributeList

  // Equality uses metadata and attributes only; the client is ignored.
  override fun equals(other: Any?): Boolean =
    other is TalkImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
