package com.google.android.gms.internal.home;

public final class zzaub extends GeneratedMessage implements MessageOrBuilder {
 static final zzaub zzb = new zzaub();

 static {
  GeneratedMessage.zzap(zzaub.class, zzb);
 }

 private zzaub() {}

 @Override
 protected final Object zze(int i, Object obj, Object obj2) {
  int i2 = i - 1;
  if (i2 == 0) {
   return Byte.valueOf((byte) 1);
  }
  if (i2 == 2) {
   return zzaq(zzb, "", null);
  }
  if (i2 == 3) {
   return new zzaub();
  }
  if (i2 == 4) {
   return new zzaua(null);
  }
  if (i2 == 5) {
   return zzb;
  }
  throw null;
 }

 public static zzaub zza() {
  return zzb;
 }
}
