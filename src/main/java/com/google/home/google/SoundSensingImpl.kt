/*
 * Implements the sound sensing trait by delegating every attribute read to the supplied attributes
 * object, while the metadata and client go to MatterTraitImpl.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class SoundSensingImpl(
  public override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SoundSensingTrait.Attributes,
) : MatterTraitImpl(metadata, client), SoundSensing, SoundSensingTrait.Attributes by attributes {
  /**
   * Checks whether the device's reported attributeList holds the attribute's tag. For example,
   * featureMap is supported only if 65532u is listed.
   */
  public override fun supports(attribute: SoundSensing.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * The client is left out, so two instances with equal metadata and attributes compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SoundSensingImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  /**
   * Uses the same two fields as equals, so equal instances hash alike.
   */
  public override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  public override fun toString(): String = "$attributes"
}
