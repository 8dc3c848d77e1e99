package com.google.android.gms.internal.home;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ComponentIdComparator implements Comparator 
{ 
   @Override
   public final int compare(Object paramObject1, Object paramObject2)
   {
      ComponentImpl componentimpl = (ComponentImpl) paramObject1;
      ComponentImpl componentimpl1 = (ComponentImpl) paramObject2;
      return ComparisonsKt.compareValues(Boolean.valueOf(!(componentimpl instanceof MatterEndpointImpl)), Boolean.valueOf(!(componentimpl1 instanceof MatterEndpointImpl)));
   }
}
