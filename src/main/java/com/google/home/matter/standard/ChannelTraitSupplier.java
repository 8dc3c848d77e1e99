/*
 * Resolves the Channel trait lazily from the TraitProvider given at construction, repeating the
 * lookup on each invoke instead of storing the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ChannelTraitSupplier implements Function0<Channel> {
  private final TraitProvider traitProvider;

  /**
   * A null provider is stored as given and only fails once invoke runs.
   */
  ChannelTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final Channel invoke() {
    return (Channel) traitProvider.trait((TraitFactory) Channel.Companion);
  }
}
