/*
 * Exposes the CameraStreamImpl constructor as a shared three-argument function, so each call
 * builds a new CameraStream.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object CameraStreamFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, CameraStreamTrait.Attributes, CameraStream> by
  ::CameraStreamImpl
