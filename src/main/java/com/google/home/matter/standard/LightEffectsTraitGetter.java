/*
 * Looks up the LightEffects trait from com.google.home.google only when invoked, querying the held
 * TraitProvider with that companion and casting the returned object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.LightEffects;

import kotlin.jvm.functions.Function0;

final class LightEffectsTraitGetter implements Function0<LightEffects> {
  @Override
  public final LightEffects invoke() {
    return (LightEffects) traitProvider.trait((TraitFactory) LightEffects.Companion);
  }
  private final TraitProvider traitProvider;

  LightEffectsTraitGetter(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
