/*
 * Holds two strings, read by zza and zzb, with one shared instance zzf registered with
 * GeneratedMessage at class load. zze turns request numbers into new instances, zzaug builders,
 * zzf itself, or zzaq output.
 */
package com.google.android.gms.internal.home;

public final class zzauh extends GeneratedMessage implements MessageOrBuilder {
 static final zzauh zzf = new zzauh();
 private String zzb = "";
 private String zze = "";

 static {
  GeneratedMessage.zzap(zzauh.class, zzf);
 }

 private zzauh() {}

 @Override
 protected final Object zze(int method, Object first, Object second) {
  // Method 3 becomes case 2, handing zzaq zzf and a two-entry array, one entry per string.
  switch ((method - 1)) {
   case 0:
    return Byte.valueOf((byte) 1);
   case 2:
    Object[] objArr = { "", "" };
    return zzaq(zzf, "", objArr);
   case 3:
    return new zzauh();
   case 4:
    return new zzaug(null);
   case 5:
    return zzf;
   default:
    throw null;
  }
 }

 public static zzauh zzc() {
  return zzf;
 }

 public final String zza() {
  return this.zzb;
 }

 public final String zzb() {
  return this.zze;
 }
}
