/*
 * Resolves the ExtendedColorControl trait from the com.google.home.google package on demand: each
 * invoke asks the held TraitProvider with the companion as factory, then casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedColorControl;

import kotlin.jvm.functions.Function0;

final class ExtendedColorControlTraitGetter implements Function0<ExtendedColorControl> {
  @Override
  public final ExtendedColorControl invoke() {
    return (ExtendedColorControl) traitProvider.trait((TraitFactory) ExtendedColorControl.Companion);
  }
  private final TraitProvider traitProvider;

  ExtendedColorControlTraitGetter(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
