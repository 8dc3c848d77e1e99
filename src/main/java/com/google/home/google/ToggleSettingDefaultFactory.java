/*
 * Creates TogglesTrait.ToggleSetting objects through the singleton INSTANCE. Every invoke returns
 * a separate object from the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ToggleSettingDefaultFactory implements Function0 {
   static final ToggleSettingDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new TogglesTrait.ToggleSetting();
   }

   private ToggleSettingDefaultFactory() {}

   static {
      ToggleSettingDefaultFactory instance = new ToggleSettingDefaultFactory();
      INSTANCE = instance;
   }
}
