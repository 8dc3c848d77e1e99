/*
 * Singleton that builds a new default MessagesTrait.MessageResponseOptionStruct per invoke, so
 * callers never share one struct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MessageResponseOptionFactory implements Function0 {
  static final MessageResponseOptionFactory instance = new MessageResponseOptionFactory();

  @Override
  public final Object invoke() {
    return new MessagesTrait.MessageResponseOptionStruct();
  }

  private MessageResponseOptionFactory() {}
}
