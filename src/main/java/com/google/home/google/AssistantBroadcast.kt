/*
 * Declares AssistantBroadcast as a trait with only the shared global attributes. Its companion
 * factory receives the trait name, cluster number 0x6006FE42 and the AssistantBroadcastImpl
 * constructor.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.matter.MatterTraitClient

/** The AssistantBroadcast trait: the global attributes only. */
public interface AssistantBroadcast : GlobalAttributesTrait {
  override val factory: TraitFactory<AssistantBroadcast>
    get() = Companion

  public companion object : GlobalAttributesTraitFactory<AssistantBroadcast>("AssistantBroadcast", 0x6006FE42u, ::AssistantBroadcastImpl)
}

internal class AssistantBroadcastImpl(metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: GlobalAttributes) :
  GlobalAttributesTraitImpl(metadata, client, attributes), AssistantBroadcast
