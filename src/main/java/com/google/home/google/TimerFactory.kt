/*
 * Wraps the TimerImpl constructor as a three-argument function whose new instance is typed only as
 * Any.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object TimerFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, TimerTrait.Attributes, Any> by ::TimerImpl
