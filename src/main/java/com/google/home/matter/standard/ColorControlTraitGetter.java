/*
 * Looks up the ColorControl trait lazily through the stored TraitProvider, passing the
 * ColorControl companion as factory and casting the answer.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ColorControlTraitGetter implements Function0<ColorControl> {
  @Override
  public final ColorControl invoke() {
    return (ColorControl) traitProvider.trait((TraitFactory) ColorControl.Companion);
  }
  private final TraitProvider traitProvider;

  ColorControlTraitGetter(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
