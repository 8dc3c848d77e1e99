package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new ProductAppearanceStruct, so no struct is
 * shared between calls.
 */
final class DefaultProductAppearanceFactory implements Function0 {
  static final DefaultProductAppearanceFactory instance = new DefaultProductAppearanceFactory();

  private DefaultProductAppearanceFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new BasicInformationTrait.ProductAppearanceStruct();
  }
}
