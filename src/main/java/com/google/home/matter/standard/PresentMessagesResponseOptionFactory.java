package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PresentMessagesResponseOptionFactory implements Function0 {
  static final PresentMessagesResponseOptionFactory instance = new PresentMessagesResponseOptionFactory();

  @Override
  public final Object invoke() {
    // Reads the adapter field before building the default value.
    // Builds the same default MessageResponseOptionStruct as MessageResponseOptionFactory; mask 3
    // defaults both arguments.
    return new MessagesTrait.MessageResponseOptionStruct();
  }

  private PresentMessagesResponseOptionFactory() {}
}
