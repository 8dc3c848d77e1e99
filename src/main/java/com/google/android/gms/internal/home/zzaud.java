/*
 * Wraps a single string, read by zza, with one shared instance zze registered with
 * GeneratedMessage at class load. zze turns request numbers into new instances, zzauc builders,
 * zze itself, or zzaq output.
 */
package com.google.android.gms.internal.home;

public final class zzaud extends GeneratedMessage implements MessageOrBuilder {
 static final zzaud zze = new zzaud();
 private String zzb = "";

 static {
  GeneratedMessage.zzap(zzaud.class, zze);
 }

 private zzaud() {}

 @Override
 protected final Object zze(int method, Object first, Object second) {
  // Method 4 becomes case 3 and returns a fresh zzaud.
  switch ((method - 1)) {
   case 0:
    return Byte.valueOf((byte) 1);
   case 2:
    Object[] objArr = { "" };
    return zzaq(zze, "", objArr);
   case 3:
    return new zzaud();
   case 4:
    return new zzauc(null);
   case 5:
    return zze;
   default:
    throw null;
  }
 }

 public static zzaud zzb() {
  return zze;
 }

 public final String zza() {
  return this.zzb;
 }
}
