/*
 * Fetches the MediaPlayback trait on demand. Each invoke passes MediaPlayback's companion as the
 * factory to the TraitProvider stored at construction.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class MediaPlaybackTraitSupplier implements Function0<MediaPlayback> {
  private final TraitProvider traitProvider;

  MediaPlaybackTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final MediaPlayback invoke() {
    // A result of another type throws ClassCastException, while null passes through the cast.
    return (MediaPlayback) traitProvider.trait((TraitFactory) MediaPlayback.Companion);
  }
}
