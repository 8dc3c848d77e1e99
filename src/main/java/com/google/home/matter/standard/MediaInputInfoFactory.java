/*
 * Stateless singleton that returns a new default MediaInputTrait.InputInfoStruct each time it is
 * invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MediaInputInfoFactory implements Function0 {
  static final MediaInputInfoFactory instance = new MediaInputInfoFactory();

  @Override
  public final Object invoke() {
    return new MediaInputTrait.InputInfoStruct();
  }

  private MediaInputInfoFactory() {}
}
