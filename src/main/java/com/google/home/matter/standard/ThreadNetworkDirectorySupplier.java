/*
 * Each invoke asks the stored TraitProvider for the ThreadNetworkDirectory trait, passing its
 * companion object as the TraitFactory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThreadNetworkDirectorySupplier implements Function0 {
  private final TraitProvider provider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) ThreadNetworkDirectory.Companion;
    // A result of another type makes this cast throw ClassCastException.
    return (ThreadNetworkDirectory) provider.trait(factory);
  }

  ThreadNetworkDirectorySupplier(TraitProvider provider) {
    this.provider = provider;
  }
}
