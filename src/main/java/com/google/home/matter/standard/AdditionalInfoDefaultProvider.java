/*
 * Supplies a fresh, empty ChannelTrait.AdditionalInfoStruct each time it is invoked, through one
 * shared stateless instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AdditionalInfoDefaultProvider implements Function0 {
  static final AdditionalInfoDefaultProvider INSTANCE = new AdditionalInfoDefaultProvider();
  @Override
  public final Object invoke() {
    return new ChannelTrait.AdditionalInfoStruct();
  }
  private AdditionalInfoDefaultProvider() {}
}
