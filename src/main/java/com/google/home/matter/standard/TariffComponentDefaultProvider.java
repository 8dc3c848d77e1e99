/*
 * Produces a new CommodityTariffTrait.TariffComponentStruct on each invoke, reached through the
 * single stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TariffComponentDefaultProvider implements Function0 {
  static final TariffComponentDefaultProvider INSTANCE = new TariffComponentDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityTariffTrait.TariffComponentStruct();
  }
  private TariffComponentDefaultProvider() {}
}
