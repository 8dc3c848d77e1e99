/*
 * Declares AssistantFulfillment as a trait with only the shared global attributes. Its companion
 * factory receives the trait name, cluster number 0x6006FE43 and the AssistantFulfillmentImpl
 * constructor.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.matter.MatterTraitClient

/** The AssistantFulfillment trait: the global attributes only. */
public interface AssistantFulfillment : GlobalAttributesTrait {
  override val factory: TraitFactory<AssistantFulfillment>
    get() = Companion

  public companion object : GlobalAttributesTraitFactory<AssistantFulfillment>("AssistantFulfillment", 0x6006FE43u, ::AssistantFulfillmentImpl)
}

internal class AssistantFulfillmentImpl(metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: GlobalAttributes) :
  GlobalAttributesTraitImpl(metadata, client, attributes), AssistantFulfillment
