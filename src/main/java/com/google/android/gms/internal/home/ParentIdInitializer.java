/*
 * Looks up the component's ComponentRelationship trait through ComponentTypeUtils.createTrait with
 * the component's home manager. It returns the trait's parent object id, or null when no trait is
 * created or the trait has no parent id.
 */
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

      // The ComponentRelationship companion is passed as the factory so createTrait builds that
      // trait type for this component.
      ComponentRelationship relationship = (ComponentRelationship) ComponentTypeUtils.createTrait(component, factory, component.getHomeManager());
      
      String parentId;
      if (relationship != null) {
        parentId = relationship.getParentObjectId();
      } else {
        parentId = null;
      }

      if (parentId != null) {
        return parentId;

       } else {
         return null;
       }
   }

   ParentIdInitializer(ComponentImpl component)
   {
      this.component = component;
   }

   final ComponentImpl component;


}
