/*
 * Resolves the MediaInput trait from the captured TraitProvider whenever invoke is called,
 * repeating the lookup each time instead of storing it.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class MediaInputTraitSupplier implements Function0<MediaInput> {
  private final TraitProvider traitProvider;

  MediaInputTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final MediaInput invoke() {
    // The cast throws ClassCastException for any trait type other than MediaInput.
    return (MediaInput) traitProvider.trait((TraitFactory) MediaInput.Companion);
  }
}
