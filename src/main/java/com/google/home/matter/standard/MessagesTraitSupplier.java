/*
 * Looks up the Messages trait lazily; every invoke queries the captured TraitProvider again rather
 * than returning an earlier result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class MessagesTraitSupplier implements Function0<Messages> {
  private final TraitProvider traitProvider;

  MessagesTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final Messages invoke() {
    // Throws ClassCastException if the provider returns anything other than Messages.
    return (Messages) traitProvider.trait((TraitFactory) Messages.Companion);
  }
}
