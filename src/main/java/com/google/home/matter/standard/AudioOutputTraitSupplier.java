/*
 * Supplies the AudioOutput trait on demand. Every invoke call queries the TraitProvider captured
 * at construction, and the result is not kept between calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class AudioOutputTraitSupplier implements Function0<AudioOutput> {
  private final TraitProvider traitProvider;

  AudioOutputTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final AudioOutput invoke() {
    // Throws ClassCastException if the provider returns a different trait type.
    return (AudioOutput) traitProvider.trait((TraitFactory) AudioOutput.Companion);
  }
}
