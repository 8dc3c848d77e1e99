/*
 * Declares Notification as a trait with only the global attributes; its companion factory, keyed
 * by name and cluster id, builds NotificationImpl objects that reuse the shared global-attribute
 * implementation.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.matter.MatterTraitClient

/** The Notification trait: the global attributes only. */
public interface Notification : GlobalAttributesTrait {
  override val factory: TraitFactory<Notification>
    get() = Companion

  public companion object : GlobalAttributesTraitFactory<Notification>("Notification", 0x6006FE44u, ::NotificationImpl)
}

internal class NotificationImpl(metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: GlobalAttributes) :
  GlobalAttributesTraitImpl(metadata, client, attributes), Notification
