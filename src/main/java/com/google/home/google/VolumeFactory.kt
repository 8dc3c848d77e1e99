/*
 * Exposes the VolumeImpl constructor as a shared three-argument function, so each call builds a
 * new Volume.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object VolumeFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, VolumeTrait.Attributes, Volume> by ::VolumeImpl
