package com.google.android.gms.internal.home;

import com.google.home.ConnectivityState;
import com.google.home.HomeDevice;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;

final class SetEmitter implements Function0 
{ 
   // True when at least one device reports a known connectivity state.
   @Override
   public final Object invoke()
   {
      boolean flag;

      
      flag = false;
      Iterable iterable = (Iterable) devices;
      boolean temp = (iterable instanceof Collection);
      
      if (temp && ((Collection) iterable).isEmpty()) {
        flag = false;

     } else {
          Iterator iterator = iterable.iterator();

          while (iterator.hasNext()) {
            HomeDevice homedevice1 = (HomeDevice)iterator.next();
            boolean flag1;

            if (homedevice1.getSourceConnectivity().getConnectivityState() == ConnectivityState.UNKNOWN) {
              flag1 = false;
            } else {
              flag1 = true;
            }

            if(flag1) {
              flag = true;
              break;
            }
          }
       }
       return Boolean.valueOf(flag);
   }

   SetEmitter(Set set)
   {
      this.devices = set;
   }

   private final Set devices;
}
