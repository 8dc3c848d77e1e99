/*
 * Returns a fresh CommodityPriceTrait.CommodityPriceStruct per invoke, the same struct type the
 * other price providers in this package build.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DetailedForecastDefaultProvider implements Function0 {
  static final DetailedForecastDefaultProvider INSTANCE = new DetailedForecastDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityPriceTrait.CommodityPriceStruct();
  }
  private DetailedForecastDefaultProvider() {}
}
