package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ChannelInfoDefaultProvider implements Function0 {
  static final ChannelInfoDefaultProvider INSTANCE = new ChannelInfoDefaultProvider();
  @Override
  public final Object invoke() {
    int key = ((ChannelTrait.ProgramStruct.Adapter) null).key;
    // 127 is 0b1111111: one set bit for each of the seven arguments before it.
    return new ChannelTrait.ChannelInfoStruct((short) 0, (short) 0, null, null, null, null, null, 127, null);
  }
  private ChannelInfoDefaultProvider() {}
}
