/*
 * A message with no fields, whose one shared instance zzb is registered with GeneratedMessage at
 * class load.
 */
package com.google.android.gms.internal.home;

public final class zzaub extends GeneratedMessage implements MessageOrBuilder {
 static final zzaub zzb = new zzaub();

 static {
  GeneratedMessage.zzap(zzaub.class, zzb);
 }

 private zzaub() {}

 @Override
 protected final Object zze(int method, Object first, Object second) {
  // The if-chain matches the switch used elsewhere: method 1 gives index 0 and returns byte 1,
  // while method 2 gives index 1, matches nothing and throws.
  int methodIndex = method - 1;
  if (methodIndex == 0) {
   return Byte.valueOf((byte) 1);
  }
  if (methodIndex == 2) {
   // zzaq receives null in place of an array, as there are no fields.
   return zzaq(zzb, "", null);
  }
  if (methodIndex == 3) {
   return new zzaub();
  }
  if (methodIndex == 4) {
   return new zzaua(null);
  }
  if (methodIndex == 5) {
   return zzb;
  }
  throw null;
 }

 public static zzaub zza() {
  return zzb;
 }
}
