/*
 * Produces TogglesTrait.ToggleSetting objects through a singleton Function0, the same type that
 * ToggleSettingDefaultFactory builds. Each invoke call makes a new object from the no-argument
 * constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ChangeToggleSettingsRequestDefaultFactory implements Function0 {
   static final ChangeToggleSettingsRequestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new TogglesTrait.ToggleSetting();
   }

   private ChangeToggleSettingsRequestDefaultFactory() {}

   static {
      ChangeToggleSettingsRequestDefaultFactory instance = new ChangeToggleSettingsRequestDefaultFactory();
      INSTANCE = instance;
   }
}
