package com.google.android.gms.internal.home;

import com.google.home.TraitFactory;
import com.google.home.google.ComponentRelationship;

import kotlin.jvm.functions.Function0;

final class ParentIdInitializer implements Function0 
{ 
   @Override
   public final Object invoke()
   {
      TraitFactory<ComponentRelationship> factory = (TraitFactory) ComponentRelationship.Companion;
      ComponentImpl componentimpl = component;

      ComponentRelationship componentrelationship = (ComponentRelationship) ComponentTypeUtils.createTrait(componentimpl, factory, componentimpl.getHomeManager());
      
      String s;
      if (componentrelationship != null) {
        s = componentrelationship.getParentObjectId();
      } else {
        s = null;
      }

      if (s != null) {
        return s;

       } else {
         return null;
       }
   }

   ParentIdInitializer(ComponentImpl componentimpl)
   {
      this.component = componentimpl;
   }

   final ComponentImpl component;


}
