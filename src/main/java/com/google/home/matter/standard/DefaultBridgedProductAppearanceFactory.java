/*
 * Acts as a shared, stateless factory that builds a new
 * BridgedDeviceBasicInformationTrait.ProductAppearanceStruct on every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultBridgedProductAppearanceFactory implements Function0 {
  /**
   * The single instance, since the constructor is private.
   */
  static final DefaultBridgedProductAppearanceFactory instance = new DefaultBridgedProductAppearanceFactory();

  private DefaultBridgedProductAppearanceFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new BridgedDeviceBasicInformationTrait.ProductAppearanceStruct();
  }
}
