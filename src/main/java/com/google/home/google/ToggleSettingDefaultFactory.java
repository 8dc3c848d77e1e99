package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ToggleSettingDefaultFactory implements Function0 {
   static final ToggleSettingDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 defaults both fields, so the null and false are replaced.
      return new TogglesTrait.ToggleSetting(null, false, 3, null);
   }

   private ToggleSettingDefaultFactory() {}

   static {
      ToggleSettingDefaultFactory instance = new ToggleSettingDefaultFactory();
      INSTANCE = instance;
   }
}
