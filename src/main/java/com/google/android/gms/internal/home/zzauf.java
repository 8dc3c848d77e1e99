/*
 * Wraps a single string, read by zza, with one shared instance zze registered with
 * GeneratedMessage at class load. zze turns request numbers into new instances, zzaue builders,
 * zze itself, or zzaq output.
 */
package com.google.android.gms.internal.home;

public final class zzauf extends GeneratedMessage implements MessageOrBuilder {
 static final zzauf zze = new zzauf();
 private String zzb = "";

 static {
  GeneratedMessage.zzap(zzauf.class, zze);
 }

 private zzauf() {}

 @Override
 protected final Object zze(int method, Object first, Object second) {
  // Method 3 becomes case 2 and passes zze with a one-entry array to zzaq.
  switch ((method - 1)) {
   case 0:
    return Byte.valueOf((byte) 1);
   case 2:
    Object[] objArr = { "" };
    return zzaq(zze, "", objArr);
   case 3:
    return new zzauf();
   case 4:
    return new zzaue(null);
   case 5:
    return zze;
   default:
    throw null;
  }
 }

 public static zzauf zzb() {
  return zze;
 }

 public final String zza() {
  return this.zzb;
 }
}
