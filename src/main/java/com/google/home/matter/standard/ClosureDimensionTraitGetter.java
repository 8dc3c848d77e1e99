/*
 * Fetches the ClosureDimension trait only when invoked, asking the held TraitProvider with the
 * companion as factory; a provider result of another type fails the cast.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ClosureDimensionTraitGetter implements Function0<ClosureDimension> {
  @Override
  public final ClosureDimension invoke() {
    return (ClosureDimension) traitProvider.trait((TraitFactory) ClosureDimension.Companion);
  }
  private final TraitProvider traitProvider;

  ClosureDimensionTraitGetter(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
