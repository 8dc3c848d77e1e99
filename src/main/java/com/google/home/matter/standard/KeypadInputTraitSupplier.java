/*
 * Fetches the KeypadInput trait on demand, querying the TraitProvider captured at construction
 * each time invoke runs, with no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class KeypadInputTraitSupplier implements Function0<KeypadInput> {
  private final TraitProvider traitProvider;

  KeypadInputTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final KeypadInput invoke() {
    // A non-KeypadInput result fails this cast with ClassCastException.
    return (KeypadInput) traitProvider.trait((TraitFactory) KeypadInput.Companion);
  }
}
