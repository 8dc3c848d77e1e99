/*
 * Holds a request with a repeated field zzf and a string zzg. zzd appends names to the list and
 * zzf sets the string, while zza() and zzb() read them back. zzc() gets a builder from the default
 * instance zzh.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class GetDeviceSetupDataRequestProto extends GeneratedMessage implements MessageOrBuilder {
   static final GetDeviceSetupDataRequestProto zzh = new GetDeviceSetupDataRequestProto();
   private int zzb;
   private zzrl zze;
   private RepeatedFieldList zzf;
   private String zzg;

   private GetDeviceSetupDataRequestProto() {
      this.zzf = zzaw();
      // Starts with an empty mutable list and an empty string, so a new message reads back empty
      // values rather than null.
      this.zzg = "";
   }

   static {
      GeneratedMessage.zzap(GetDeviceSetupDataRequestProto.class, zzh);
   }

   public static GetDeviceSetupDataRequestProtoBuilder zzc() {
      return (GetDeviceSetupDataRequestProtoBuilder) zzh.zzak();
   }

   @Override
   protected final Object zze(int populateMethod, Object object1, Object object2) {
      switch (populateMethod - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[] { "", "", "", "" };
            return GeneratedMessage.zzaq(zzh, "", objArr);
         case 3:
            return new GetDeviceSetupDataRequestProto();
         case 4:
            return new GetDeviceSetupDataRequestProtoBuilder(null);
         case 5:
            return zzh;
         default:
            throw null;
      }
   }

   final void zzd(Iterable names) {
      RepeatedFieldList protoList = this.zzf;
      if (!protoList.zza()) {
         // A list frozen by a build is swapped for a mutable copy twice its size, or 10 when
         // empty, before the names are added.
         this.zzf = GeneratedMessage.zzax(protoList);
      }
      AbstractProtoMessage.zzae(names, this.zzf);
   }

   final void zzf(String title) {
      // Throws NullPointerException for a null title before the field is changed.
      title.getClass();
      this.zzg = title;
   }

   public final List zza() {
      // Returns the stored list itself, not a copy. After a build it is frozen, so calling add or
      // clear on it throws UnsupportedOperationException.
      return this.zzf;
   }

   public final String zzb() {
      return this.zzg;
   }
}
