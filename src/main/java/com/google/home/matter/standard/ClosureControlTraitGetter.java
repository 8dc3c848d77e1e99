/*
 * Resolves the ClosureControl trait lazily: each invoke asks the captured TraitProvider for it,
 * keyed by the companion factory, and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ClosureControlTraitGetter implements Function0<ClosureControl> {
  @Override
  public final ClosureControl invoke() {
    return (ClosureControl) traitProvider.trait((TraitFactory) ClosureControl.Companion);
  }
  private final TraitProvider traitProvider;

  ClosureControlTraitGetter(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
