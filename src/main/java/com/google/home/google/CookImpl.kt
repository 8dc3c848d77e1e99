/*
 * Implements Cook by delegating every attribute to the attributes it holds, with MatterTraitImpl
 * as the base.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Cook] trait: its attributes, and commands sent through [client]. */
public class CookImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CookTrait.Attributes,
) : MatterTraitImpl(metadata, client), Cook, CookTrait.Attributes by attributes {

  /**
   * True when the attribute's tag is in attributeList. For example, featureMap (tag 65532) is in
   * the list that CookTrait's adapter builds.
   */
  override fun supports(attribute: Cook.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun equals(other: Any?): Boolean =
    other is CookImpl && metadata == other.metadata && attributes == other.attributes

  /**
   * Mixes the same two values that equals compares, so equal objects hash alike.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
