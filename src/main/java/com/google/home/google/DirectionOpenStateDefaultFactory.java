/*
 * Supplies OpenCloseTrait.DirectionOpenState objects through one shared Function0 INSTANCE. Every
 * invoke creates a new object with the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DirectionOpenStateDefaultFactory implements Function0 {
   static final DirectionOpenStateDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new OpenCloseTrait.DirectionOpenState();
   }

   private DirectionOpenStateDefaultFactory() {}

   static {
      DirectionOpenStateDefaultFactory instance = new DirectionOpenStateDefaultFactory();
      INSTANCE = instance;
   }
}
