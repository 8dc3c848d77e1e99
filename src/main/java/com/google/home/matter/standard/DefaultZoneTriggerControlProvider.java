package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new ZoneTriggerControlStruct with zeroed numbers,
 * so no struct is shared between calls.
 */
final class DefaultZoneTriggerControlProvider implements Function0 {
  static final DefaultZoneTriggerControlProvider instance = new DefaultZoneTriggerControlProvider();

  private DefaultZoneTriggerControlProvider() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new ZoneManagementTrait.ZoneTriggerControlStruct();
  }
}
