package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [ChimeThemesImpl]. */
internal object ChimeThemesImplFactory {
  /**
   * Parameter types and order must match a ChimeThemesImpl constructor exactly.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: ChimeThemesTrait.Attributes) -> ChimeThemesImpl =
    ::ChimeThemesImpl
}
