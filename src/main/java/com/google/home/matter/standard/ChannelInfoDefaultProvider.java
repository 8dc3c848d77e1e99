/*
 * Supplies a new ChannelTrait.ChannelInfoStruct on each invoke, so no two callers ever receive the
 * same object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ChannelInfoDefaultProvider implements Function0 {
  static final ChannelInfoDefaultProvider INSTANCE = new ChannelInfoDefaultProvider();
  @Override
  public final Object invoke() {
    return new ChannelTrait.ChannelInfoStruct();
  }
  private ChannelInfoDefaultProvider() {}
}
