/*
 * Exposes a structure's local interaction discovery data as a platform trait whose attribute
 * values come from the delegated attributes object. The companion builds instances through a
 * PlatformTraitFactory keyed by a trait name string, with empty maps for the other registries. It
 * resolves attribute fields by tag or by name against the two-entry Attribute enum.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type

/** A structure's local interaction discovery, as its hub reports it. */
public class LocalInteractionDiscovery private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: LocalInteractionDiscoveryTrait.Attributes,
) : PlatformTrait(metadata, client), LocalInteractionDiscoveryTrait.Attributes by attributes {

  /**
   * Returns the companion, so every instance reports the same shared factory.
   */
  override val factory: TraitFactory<LocalInteractionDiscovery> = Companion

  public companion object :
    TraitFactory<LocalInteractionDiscovery>(
      PlatformTraitFactory(
        "home.platform.traits.discovery.LocalInteractionDiscoveryTrait",
        LocalInteractionDiscoveryTrait.Attributes,
        emptyMap(),
        ::LocalInteractionDiscovery,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * Searches the two entries in order, so an unknown tag yields null. Tags 1 and 2 are the same
     * tags the payload parser in LocalInteractionDiscoveryTrait reads.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for both entries. For example,
     * "structureObjectId" finds the first entry, and any other string yields null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.values().firstOrNull { it.name == name }
  }

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    structureObjectId("structureObjectId", 1u, "String", Type.String),
    lastUpdatedTimestampSeconds("lastUpdatedTimestampSeconds", 2u, "Long", Type.Long),
  }
}
