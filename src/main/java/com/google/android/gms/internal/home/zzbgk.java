package com.google.android.gms.internal.home;

/** Describes the entries of a map field: key and value kinds with their defaults. */
public final class zzbgk {

  final zzbie zza;
  final Object zzb;
  final zzbie zzc;
  final Object zzd;

  private zzbgk(zzbie keyType, Object keyDefault, zzbie valueType, Object valueDefault) {
    this.zza = keyType;
    this.zzb = keyDefault;
    this.zzc = valueType;
    this.zzd = valueDefault;
  }

  public static zzbgk zza(zzbie keyType, Object keyDefault, zzbie valueType, Object valueDefault) {
    return new zzbgk(keyType, keyDefault, valueType, valueDefault);
  }
}
