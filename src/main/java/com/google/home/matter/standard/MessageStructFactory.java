package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MessageStructFactory implements Function0 {
  static final MessageStructFactory instance = new MessageStructFactory();

  @Override
  public final Object invoke() {
    int tmp = MessagesTrait.Attributes.Adapter.zbb;
    // Mask 127 sets seven bits, one per argument, so all take defaults.
    return new MessagesTrait.MessageStruct(null, null, null, null, null, null, null, 127, null);
  }

  private MessageStructFactory() {}
}
