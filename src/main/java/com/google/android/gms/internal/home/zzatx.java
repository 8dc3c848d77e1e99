/*
 * Holds two strings and a repeated-field list behind plain getters, with one shared instance zzg
 * registered with GeneratedMessage at class load. zze maps each request number to a new instance,
 * a zzatw builder, zzg, or zzaq's result.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzatx extends GeneratedMessage implements MessageOrBuilder {
 static final zzatx zzg = new zzatx();
 private String zzb = "";
 private RepeatedFieldList zze = zzaw();
 private String zzf = "";

 static {
  GeneratedMessage.zzap(zzatx.class, zzg);
 }

 private zzatx() {}

 @Override
 protected final Object zze(int method, Object first, Object second) {
  // Method 6 becomes case 5 and returns zzg; unlisted indexes throw.
  switch ((method - 1)) {
   case 0:
    return Byte.valueOf((byte) 1);
   case 2:
    Object[] objArr = { "", "", "" };
    return zzaq(zzg, "", objArr);
   case 3:
    return new zzatx();
   case 4:
    return new zzatw(null);
   case 5:
    return zzg;
   default:
    throw null;
  }
 }

 public static zzatx zzd() {
  return zzg;
 }

 public final String zza() {
  return this.zzb;
 }

 public final List zzb() {
  return this.zze;
 }

 public final String zzc() {
  return this.zzf;
 }
}
