package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new OutputInfoStruct, so no struct is shared
 * between calls.
 */
final class DefaultOutputInfoFactory implements Function0 {
  static final DefaultOutputInfoFactory instance = new DefaultOutputInfoFactory();

  private DefaultOutputInfoFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new AudioOutputTrait.OutputInfoStruct();
  }
}
