/*
 * Supplies a new ExtendedThermostatTrait.AdHocAtomUpdate, built by its no-argument constructor, on
 * every invoke of the one shared Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AdHocAtomUpdateDefaultFactory implements Function0<ExtendedThermostatTrait.AdHocAtomUpdate> {
  static final AdHocAtomUpdateDefaultFactory instance = new AdHocAtomUpdateDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.AdHocAtomUpdate invoke() {
    return new ExtendedThermostatTrait.AdHocAtomUpdate();
  }

  private AdHocAtomUpdateDefaultFactory() {}
}
