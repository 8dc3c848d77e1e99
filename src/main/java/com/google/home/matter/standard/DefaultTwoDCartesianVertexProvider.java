package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new TwoDCartesianVertexStruct at zero
 * coordinates, so no struct is shared between calls.
 */
final class DefaultTwoDCartesianVertexProvider implements Function0 {
  static final DefaultTwoDCartesianVertexProvider instance = new DefaultTwoDCartesianVertexProvider();

  private DefaultTwoDCartesianVertexProvider() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new ZoneManagementTrait.TwoDCartesianVertexStruct();
  }
}
