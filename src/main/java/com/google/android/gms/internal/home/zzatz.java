/*
 * Wraps a single string, read by zza, with one shared instance zze registered with
 * GeneratedMessage at class load. zze turns request numbers into new instances, zzaty builders,
 * zze itself, or zzaq output.
 */
package com.google.android.gms.internal.home;

public final class zzatz extends GeneratedMessage implements MessageOrBuilder {
 static final zzatz zze = new zzatz();
 private String zzb = "";

 static {
  GeneratedMessage.zzap(zzatz.class, zze);
 }

 private zzatz() {}

 @Override
 protected final Object zze(int method, Object first, Object second) {
  // Method 5 becomes case 4 and yields a zzaty builder.
  switch ((method - 1)) {
   case 0:
    return Byte.valueOf((byte) 1);
   case 2:
    Object[] objArr = { "" };
    return zzaq(zze, "", objArr);
   case 3:
    return new zzatz();
   case 4:
    return new zzaty(null);
   case 5:
    return zze;
   default:
    throw null;
  }
 }

 public static zzatz zzb() {
  return zze;
 }

 public final String zza() {
  return this.zzb;
 }
}
