/*
 * Declares a trait that has only the global attributes. It reuses the shared global-attribute
 * factory and implementation with its own name and id, and the factory builds instances through
 * the AreaPresenceStateImpl constructor.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.matter.MatterTraitClient

/** The AreaPresenceState trait: the global attributes only. */
public interface AreaPresenceState : GlobalAttributesTrait {
  override val factory: TraitFactory<AreaPresenceState>
    get() = Companion

  public companion object : GlobalAttributesTraitFactory<AreaPresenceState>("AreaPresenceState", 0x6006FE41u, ::AreaPresenceStateImpl)
}

internal class AreaPresenceStateImpl(metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: GlobalAttributes) :
  GlobalAttributesTraitImpl(metadata, client, attributes), AreaPresenceState
