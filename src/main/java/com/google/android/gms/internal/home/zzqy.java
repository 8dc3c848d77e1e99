package com.google.android.gms.internal.home;

public final class zzqy extends GeneratedMessage implements MessageOrBuilder {
   static final zzqy zzb = new zzqy();

   private zzqy() {
   }

   static {
      GeneratedMessage.zzap(zzqy.class, zzb);
   }

   @Override
   protected final Object zze(int populateMethod, Object object1, Object object2) {
      switch (populateMethod - 1) {
         case 0:
            return (byte) 1;
         case 2:
            return GeneratedMessage.zzaq(zzb, "\u0000\u0000", null);
         case 3:
            return new zzqy();
         case 4:
            return new zzqx(null);
         case 5:
            return zzb;
         default:
            throw null;
      }
   }
}
