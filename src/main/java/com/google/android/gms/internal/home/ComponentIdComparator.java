/*
 * Sorts components so that MatterEndpointImpl instances come before every other ComponentImpl; ids
 * and other fields are never compared.
 */
package com.google.android.gms.internal.home;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ComponentIdComparator implements Comparator 
{ 
   @Override
   public final int compare(Object first, Object second)
   {
      ComponentImpl firstComponent = (ComponentImpl) first;
      ComponentImpl secondComponent = (ComponentImpl) second;
      // Negation maps an endpoint to false and any other component to true, and false sorts first.
      // An endpoint against a plain component gives a negative result; two of the same kind give
      // 0.
      return ComparisonsKt.compareValues(Boolean.valueOf(!(firstComponent instanceof MatterEndpointImpl)), Boolean.valueOf(!(secondComponent instanceof MatterEndpointImpl)));
   }
}
