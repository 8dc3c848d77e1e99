/*
 * Message holding a list of color numbers in zzb. ColorSequenceProtoBuilder.zza reaches zzd, which
 * passes each color's getNumber to the list's zzh, while zza pairs the stored numbers with
 * ColorNumberConverter in a ConvertingListView. zzb and zzc hand out a builder and the shared
 * default instance zzf.
 */
package com.google.android.gms.internal.home;

import java.util.Iterator;
import java.util.List;

public final class ColorSequenceProto extends GeneratedMessage implements MessageOrBuilder {
   private static final ListElementConverter COLOR_CONVERTER;
   static final ColorSequenceProto zzf = new ColorSequenceProto();
   private RepeatedIntList zzb;

   static {
      COLOR_CONVERTER = new ColorNumberConverter();
      GeneratedMessage.zzap(ColorSequenceProto.class, zzf);
   }

   private ColorSequenceProto() {
      // Every instance, the default one included, starts with the list returned by zzat.
      this.zzb = zzat();
   }

   public static ColorSequenceProtoBuilder zzb() {
      return (ColorSequenceProtoBuilder) zzf.zzak();
   }

   @Override
   protected final Object zze(int populateMethod, Object object1, Object object2) {
      switch (populateMethod - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[] { "" };
            return GeneratedMessage.zzaq(zzf, "", objArr);
         case 3:
            return new ColorSequenceProto();
         case 4:
            return new ColorSequenceProtoBuilder(null);
         case 5:
            return zzf;
         default:
            throw null;
      }
   }

   public final List zza() {
      return new ConvertingListView(this.zzb, COLOR_CONVERTER);
   }

   final void zzd(Iterable expectedValues) {
      RepeatedIntList protoList = this.zzb;
      // When zza() on the current list returns false, the list is replaced with
      // GeneratedMessage.zzau's result before anything is written to it.
      if (!protoList.zza()) {
         this.zzb = GeneratedMessage.zzau(protoList);
      }
      Iterator iterator = expectedValues.iterator();
      while (iterator.hasNext()) {
         // Each element is cast to SequenceColorProto, so any other type throws ClassCastException
         // after the earlier elements were already passed on.
         this.zzb.zzh(((SequenceColorProto) iterator.next()).getNumber());
      }
   }

   public static ColorSequenceProto zzc() {
      return zzf;
   }
}
