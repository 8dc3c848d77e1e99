/*
 * Stateless singleton returning a new default MessagesTrait.MessageStruct on every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MessageStructFactory implements Function0 {
  static final MessageStructFactory instance = new MessageStructFactory();

  @Override
  public final Object invoke() {
    return new MessagesTrait.MessageStruct();
  }

  private MessageStructFactory() {}
}
