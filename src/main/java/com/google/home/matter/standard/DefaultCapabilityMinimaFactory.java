package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new CapabilityMinimaStruct, so no struct is
 * shared between calls.
 */
final class DefaultCapabilityMinimaFactory implements Function0 {
  static final DefaultCapabilityMinimaFactory instance = new DefaultCapabilityMinimaFactory();

  private DefaultCapabilityMinimaFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new BasicInformationTrait.CapabilityMinimaStruct();
  }
}
