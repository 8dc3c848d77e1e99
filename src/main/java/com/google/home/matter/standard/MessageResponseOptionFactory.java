package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MessageResponseOptionFactory implements Function0 {
  static final MessageResponseOptionFactory instance = new MessageResponseOptionFactory();

  @Override
  public final Object invoke() {
    // Reads the adapter field before building the default value.
    int tmp = ((MessagesTrait.MessageStruct.Adapter) null).zba;
    // Mask 3 marks both arguments as defaulted; a new struct is built on each invoke.
    return new MessagesTrait.MessageResponseOptionStruct(null, null, 3, null);
  }

  private MessageResponseOptionFactory() {}
}
