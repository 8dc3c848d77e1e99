/*
 * Resolves the TargetNavigator trait lazily. Every invoke queries the TraitProvider captured at
 * construction with TargetNavigator's companion.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TargetNavigatorTraitSupplier implements Function0<TargetNavigator> {
  private final TraitProvider traitProvider;

  TargetNavigatorTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final TargetNavigator invoke() {
    // A non-TargetNavigator result fails this cast with ClassCastException.
    return (TargetNavigator) traitProvider.trait((TraitFactory) TargetNavigator.Companion);
  }
}
