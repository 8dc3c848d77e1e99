/*
 * Puts off the BridgedDeviceBasicInformation lookup until invoke runs. Each call asks the
 * TraitProvider given at construction for the trait by its Companion and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BridgedDeviceBasicInformationProvider implements Function0<BridgedDeviceBasicInformation> {
  private final TraitProvider traitProvider;

  @Override
  public final BridgedDeviceBasicInformation invoke() {
    return (BridgedDeviceBasicInformation) traitProvider.trait(BridgedDeviceBasicInformation.Companion);
  }

  BridgedDeviceBasicInformationProvider(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
