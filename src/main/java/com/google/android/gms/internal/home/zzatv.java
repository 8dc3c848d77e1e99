/*
 * Holds three strings and a repeated-field list, each read through a plain getter, with one shared
 * instance zzh that GeneratedMessage registers when the class loads. The zze override answers
 * numbered requests with new instances, zzatu builders, zzh itself, or a zzaq result.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzatv extends GeneratedMessage implements MessageOrBuilder {
 static final zzatv zzh = new zzatv();
 private String zzb = "";
 private RepeatedFieldList zze = zzaw();
 private String zzf = "";
 private String zzg = "";

 static {
  GeneratedMessage.zzap(zzatv.class, zzh);
 }

 private zzatv() {}

 @Override
 protected final Object zze(int method, Object first, Object second) {
  // Subtracting one maps method 4 to case 3; index 1 has no case and throws.
  switch ((method - 1)) {
   case 0:
    return Byte.valueOf((byte) 1);
   case 2:
    Object[] objArr = { "", "", UnsupportedReasonProto.class, "", "" };
    return zzaq(zzh, "", objArr);
   case 3:
    return new zzatv();
   case 4:
    return new zzatu(null);
   case 5:
    return zzh;
   default:
    throw null;
  }
 }

 public static zzatv zzf() {
  return zzh;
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

 public final String zzd() {
  return this.zzg;
 }
}
