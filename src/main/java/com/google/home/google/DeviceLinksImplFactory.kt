package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [DeviceLinksImpl]. */
internal object DeviceLinksImplFactory {
  /**
   * Each call yields a new DeviceLinksImpl; nothing here caches instances.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: DeviceLinksTrait.Attributes) -> DeviceLinksImpl =
    ::DeviceLinksImpl
}
