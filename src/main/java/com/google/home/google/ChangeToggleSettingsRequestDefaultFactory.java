package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ChangeToggleSettingsRequestDefaultFactory implements Function0 {
   static final ChangeToggleSettingsRequestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // This is the same default as ToggleSettingDefaultFactory: mask 3 gives both fields their
      // declared defaults.
      return new TogglesTrait.ToggleSetting(null, false, 3, null);
   }

   private ChangeToggleSettingsRequestDefaultFactory() {}

   static {
      ChangeToggleSettingsRequestDefaultFactory instance = new ChangeToggleSettingsRequestDefaultFactory();
      INSTANCE = instance;
   }
}
