/*
 * Supplies a freshly built CommodityPriceTrait.CurrencyStruct on each invoke through the single
 * INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CurrencyDefaultProvider implements Function0 {
  static final CurrencyDefaultProvider INSTANCE = new CurrencyDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityPriceTrait.CurrencyStruct();
  }
  private CurrencyDefaultProvider() {}
}
