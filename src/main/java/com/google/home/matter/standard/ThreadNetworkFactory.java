/*
 * Singleton no-argument function returning a new default-constructed ThreadNetworkStruct from
 * every invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ThreadNetworkFactory implements Function0 {
  static final ThreadNetworkFactory INSTANCE = new ThreadNetworkFactory();

  @Override
  public final Object invoke() {
    return new ThreadNetworkDirectoryTrait.ThreadNetworkStruct();
  }

  private ThreadNetworkFactory() {}
}
