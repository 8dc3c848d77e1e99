package com.google.android.gms.internal.home;

import com.google.home.Id;
import com.google.home.TraitFactory;
import com.google.home.google.ComponentRelationship;

import kotlin.jvm.functions.Function0;

final class ParentIdInitializer implements Function0 
{ 
   @Override
   public final Object invoke()
   {
      ComponentTypeUtils companion = ComponentImpl.Companion;
      TraitFactory<ComponentRelationship> factory = (TraitFactory) ComponentRelationship.Companion;
      ComponentImpl componentimpl = component;

      ComponentRelationship componentrelationship = (ComponentRelationship) ComponentTypeUtils.createTrait(componentimpl, factory, componentimpl.getHomeManager());
      
      String s;
      if (componentrelationship != null) {
        s = componentrelationship.getParentObjectId();
        if (s != null) {
          Id.constructor_impl(s);
        } else {
          s = null;
        }
      } else {
        s = null;
      }

      if (s != null) {
        return Id.box_impl(s);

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
