/*
 * Returns true when the captured set holds at least one element; an empty set gives false.
 */
package com.google.android.gms.internal.home;

import java.util.Set;

import kotlin.jvm.functions.Function0;

final class SetCollector implements Function0 
{ 
   @Override
   public final Object invoke()
   {
      return Boolean.valueOf(items.size() > 0);
   }

   SetCollector(Set set)
   {
      this.items = set;
   }

   private final Set items;
}
