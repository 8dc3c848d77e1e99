package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new ZoneTriggerControlStruct, so no struct is
 * shared between calls.
 */
final class DefaultZoneTriggerControlFactory implements Function0 {
  static final DefaultZoneTriggerControlFactory instance = new DefaultZoneTriggerControlFactory();

  private DefaultZoneTriggerControlFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new ZoneManagementTrait.ZoneTriggerControlStruct();
  }
}
