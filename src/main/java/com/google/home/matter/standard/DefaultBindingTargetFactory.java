package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new TargetStruct, so no struct is shared between
 * calls.
 */
final class DefaultBindingTargetFactory implements Function0 {
  static final DefaultBindingTargetFactory instance = new DefaultBindingTargetFactory();

  private DefaultBindingTargetFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new BindingTrait.TargetStruct();
  }
}
