package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new TwoDCartesianVertexStruct, so no struct is
 * shared between calls.
 */
final class DefaultTwoDCartesianVertexFactory implements Function0 {
  static final DefaultTwoDCartesianVertexFactory instance = new DefaultTwoDCartesianVertexFactory();

  private DefaultTwoDCartesianVertexFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new ZoneManagementTrait.TwoDCartesianVertexStruct();
  }
}
