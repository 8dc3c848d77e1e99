/*
 * Exposes the CameraTimelineImpl constructor as a shared three-argument function, so each call
 * builds a new CameraTimeline.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object CameraTimelineFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, CameraTimelineTrait.Attributes, CameraTimeline> by
  ::CameraTimelineImpl
