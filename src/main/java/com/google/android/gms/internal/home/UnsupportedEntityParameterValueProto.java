/*
 * Holds the details of an entity parameter value: three plain strings, an int, a ValueProto, a
 * CandidateConstraintProto, and one of three strings in the shared slot zzf, selected by zze (7, 8
 * or 9). The message getters fall back to their types' default instances when unset. The slot
 * getters return the empty string unless their own case is the one set.
 */
package com.google.android.gms.internal.home;

public final class UnsupportedEntityParameterValueProto extends GeneratedMessage implements MessageOrBuilder {
 static final UnsupportedEntityParameterValueProto zzm = new UnsupportedEntityParameterValueProto();
 private int zzb;
 private Object zzf;
 private int zzh;
 private ValueProto zzi;
 private CandidateConstraintProto zzj;
 private int zze = 0;
 private String zzg = "";
 private String zzk = "";
 private String zzl = "";

 static {
  GeneratedMessage.zzap(UnsupportedEntityParameterValueProto.class, zzm);
 }

 private UnsupportedEntityParameterValueProto() {}

 @Override
 protected final Object zze(int method, Object first, Object second) {
  switch ((method - 1)) {
   case 0:
    return Byte.valueOf((byte) 1);
   case 2:
    Object[] objArr = { "", "", "", "", "", "", "", "", "" };
    return zzaq(zzm, "", objArr);
   case 3:
    return new UnsupportedEntityParameterValueProto();
   case 4:
    return new UnsupportedEntityParameterValueProtoBuilder(null);
   case 5:
    return zzm;
   default:
    throw null;
  }
 }

 public final int zzb() {
  return this.zzh;
 }

 public final String zzc() {
  if (this.zze == 7) {
   return (String) this.zzf;
  }
  return "";
 }

 public final String zzd() {
  if (this.zze == 8) {
   return (String) this.zzf;
  }
  return "";
 }

 public final String zzf() {
  if (this.zze == 9) {
   return (String) this.zzf;
  }
  return "";
 }

 public final CandidateConstraintProto zzh() {
  if (this.zzj == null) {
   return CandidateConstraintProto.zzn();
  }
  return this.zzj;
 }

 public final ValueProto zzg() {
  if (this.zzi == null) {
   return ValueProto.zzB();
  }
  return this.zzi;
 }

 public static UnsupportedEntityParameterValueProto zzk() {
  return zzm;
 }

 public final String zza() {
  return this.zzg;
 }

 public final String zzi() {
  return this.zzk;
 }

 public final String zzj() {
  return this.zzl;
 }

 public final int zzm() {
  // Maps the slot case to a compact number: 7, 8 and 9 give 1, 2 and 3, an empty slot (0) gives 4,
  // and any other case gives 0.
  int i = this.zze;
  if (i != 0) {
   if (i != 7) {
    if (i != 8) {
     if (i != 9) {
      return 0;
     }
     return 3;
    }
    return 2;
   }
   return 1;
  }
  return 4;
 }
}
