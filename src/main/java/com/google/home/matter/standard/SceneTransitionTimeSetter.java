/*
 * Callback that records a UInt as the transitionTime field of a RecallSceneCommand request, in the
 * map it was built with.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SceneTransitionTimeSetter implements Function1<UInt, Unit> {
   private final Map sceneMap;

   SceneTransitionTimeSetter(Map sceneMap) {
      this.sceneMap = sceneMap;
   }

   @Override
   public final Unit invoke(UInt value) {
      value = (UInt)value;
      // Writes into the caller's map, replacing any earlier transitionTime entry.
      this.sceneMap.put(ScenesManagementTrait.RecallSceneCommand.Request.CommandFields.transitionTime, value);
      return Unit.INSTANCE;
   }
}
