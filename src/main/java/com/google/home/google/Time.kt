/*
 * Declares the Time trait, which exposes only the global attributes it inherits; its factory is
 * the companion, which builds TimeImpl, an implementation adding nothing to
 * GlobalAttributesTraitImpl.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.matter.MatterTraitClient

/** The Time trait: the global attributes only. */
public interface Time : GlobalAttributesTrait {
  override val factory: TraitFactory<Time>
    get() = Companion

  public companion object : GlobalAttributesTraitFactory<Time>("Time", 0x6006FE45u, ::TimeImpl)
}

internal class TimeImpl(metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: GlobalAttributes) :
  GlobalAttributesTraitImpl(metadata, client, attributes), Time
