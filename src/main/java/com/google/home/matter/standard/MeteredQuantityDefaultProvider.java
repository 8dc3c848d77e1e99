/*
 * Builds a new CommodityMeteringTrait.MeteredQuantityStruct on each invoke, from a single
 * stateless instance whose constructor is private.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MeteredQuantityDefaultProvider implements Function0 {
  static final MeteredQuantityDefaultProvider INSTANCE = new MeteredQuantityDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityMeteringTrait.MeteredQuantityStruct();
  }
  private MeteredQuantityDefaultProvider() {}
}
