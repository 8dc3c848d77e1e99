/*
 * Obtains the LevelControl trait lazily, asking the stored TraitProvider on each invoke with the
 * LevelControl companion as factory and casting to LevelControl.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlTraitGetter2 implements Function0<LevelControl> {
  @Override
  public final LevelControl invoke() {
    return (LevelControl) traitProvider.trait((TraitFactory) LevelControl.Companion);
  }
  private final TraitProvider traitProvider;

  LevelControlTraitGetter2(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
