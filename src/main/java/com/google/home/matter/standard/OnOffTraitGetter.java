/*
 * Fetches the OnOff trait from the held TraitProvider on invoke; the cast to OnOff checks the type
 * even though the untyped signature returns Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitGetter implements Function0 {
  @Override
  public final Object invoke() {
    return (OnOff) traitProvider.trait((TraitFactory) OnOff.Companion);
  }
  private final TraitProvider traitProvider;

  OnOffTraitGetter(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
