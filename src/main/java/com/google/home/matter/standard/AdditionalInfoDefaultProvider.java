package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AdditionalInfoDefaultProvider implements Function0 {
  static final AdditionalInfoDefaultProvider INSTANCE = new AdditionalInfoDefaultProvider();
  @Override
  public final Object invoke() {
    int key = ((ChannelTrait.RecordProgramCommand.Request.Adapter) null).key;
    // 3 is 0b11, one set bit per preceding argument; every call returns a new struct.
    return new ChannelTrait.AdditionalInfoStruct(null, null, 3, null);
  }
  private AdditionalInfoDefaultProvider() {}
}
