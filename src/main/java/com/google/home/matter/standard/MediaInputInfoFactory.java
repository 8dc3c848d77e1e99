package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MediaInputInfoFactory implements Function0 {
  static final MediaInputInfoFactory instance = new MediaInputInfoFactory();

  @Override
  public final Object invoke() {
    int tmp = MediaInputTrait.Attributes.Adapter.zbb;
    // Mask 15 covers all four leading arguments, so each takes its default.
    return new MediaInputTrait.InputInfoStruct((byte) 0, null, null, null, 15, null);
  }

  private MediaInputInfoFactory() {}
}
