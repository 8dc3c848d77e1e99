package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new ZoneInformationStruct, so no struct is shared
 * between calls.
 */
final class DefaultZoneInformationFactory implements Function0 {
  static final DefaultZoneInformationFactory instance = new DefaultZoneInformationFactory();

  private DefaultZoneInformationFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new ZoneManagementTrait.ZoneInformationStruct();
  }
}
