/*
 * Builds a new CommodityTariffTrait.DayEntryStruct on every invoke; the private constructor leaves
 * INSTANCE as the only provider object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DayEntryDefaultProvider implements Function0 {
  static final DayEntryDefaultProvider INSTANCE = new DayEntryDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityTariffTrait.DayEntryStruct();
  }
  private DayEntryDefaultProvider() {}
}
