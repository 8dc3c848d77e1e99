/*
 * Fetches the ThreadBorderRouterManagement trait from a stored TraitProvider on each invoke call,
 * passing the trait's companion as its TraitFactory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThreadBorderRouterManagementSupplier implements Function0 {
  private final TraitProvider provider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) ThreadBorderRouterManagement.Companion;
    // If the provider returns another type, this cast throws ClassCastException.
    return (ThreadBorderRouterManagement) provider.trait(factory);
  }

  ThreadBorderRouterManagementSupplier(TraitProvider provider) {
    this.provider = provider;
  }
}
