/*
 * Exposes the WebRtcLiveViewImpl constructor as a shared function taking metadata, client and
 * attributes in that order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object WebRtcLiveViewFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    WebRtcLiveViewTrait.Attributes,
    WebRtcLiveView,
    > by ::WebRtcLiveViewImpl
