/*
 * Singleton no-argument function that builds a new default-constructed NeighborTableStruct
 * whenever invoke is called.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NeighborTableFactory implements Function0 {
  static final NeighborTableFactory INSTANCE = new NeighborTableFactory();

  @Override
  public final Object invoke() {
    return new ThreadNetworkDiagnosticsTrait.NeighborTableStruct();
  }

  private NeighborTableFactory() {}
}
