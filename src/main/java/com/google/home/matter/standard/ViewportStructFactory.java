/*
 * Produces a new, empty CameraAvStreamManagementTrait.ViewportStruct on every invoke of the
 * stateless singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ViewportStructFactory implements Function0 {
  static final ViewportStructFactory INSTANCE = new ViewportStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.ViewportStruct();
  }

  private ViewportStructFactory() {}
}
