/*
 * Stores seven ints, two floats and two precipitation types kept as raw numbers. Each
 * package-private setter, zzo through zzy, writes one field for one builder method. Each public
 * getter reads one field, but getter and field names differ: zza reads zzb, zzb reads zzf and zzl
 * reads zzp. Check the pairing before changing either side.
 */
package com.google.android.gms.internal.home;

/** The weather now, set through CurrentConditionsProtoBuilder. */
public final class CurrentConditionsProto extends GeneratedMessage implements MessageOrBuilder {
  static final CurrentConditionsProto zzo;
  private int zzb;
  private int zzf;
  private int zzg;
  private int zzh;
  private int zzi;
  private int zzj;
  private int zzk;
  private float zzl;
  private float zzm;
  private int zzn;
  private int zzp;

  static {
    CurrentConditionsProto defaultInstance = new CurrentConditionsProto();
    zzo = defaultInstance;
    GeneratedMessage.zzap(CurrentConditionsProto.class, defaultInstance);
  }

  private CurrentConditionsProto() {
  }

  public static CurrentConditionsProtoBuilder zzm() {
    return (CurrentConditionsProtoBuilder) zzo.zzak();
  }

  public final int zza() {
    return zzb;
  }

  final void zzo(int value) {
    zzb = value;
  }

  public final int zzb() {
    return zzf;
  }

  final void zzp(int value) {
    zzf = value;
  }

  public final int zzc() {
    return zzg;
  }

  final void zzq(int value) {
    zzg = value;
  }

  public final PrecipitationTypeProto zzd() {
    PrecipitationTypeProto value = PrecipitationTypeProto.zza(zzh);
    // A stored number that zza doesn't match comes back as UNRECOGNIZED instead of null.
    return value == null ? PrecipitationTypeProto.UNRECOGNIZED : value;
  }

  final void zzr(PrecipitationTypeProto value) {
    // Stores getNumber(), so a null value throws a NullPointerException. Passing UNRECOGNIZED
    // stores whatever its getNumber returns.
    zzh = value.getNumber();
  }

  public final PrecipitationTypeProto zzf() {
    PrecipitationTypeProto value = PrecipitationTypeProto.zza(zzi);
    return value == null ? PrecipitationTypeProto.UNRECOGNIZED : value;
  }

  final void zzs(PrecipitationTypeProto value) {
    zzi = value.getNumber();
  }

  public final int zzg() {
    return zzj;
  }

  final void zzt(int value) {
    zzj = value;
  }

  public final int zzh() {
    return zzk;
  }

  final void zzu(int value) {
    zzk = value;
  }

  public final float zzi() {
    return zzl;
  }

  final void zzv(float value) {
    zzl = value;
  }

  public final float zzj() {
    return zzm;
  }

  final void zzw(float value) {
    zzm = value;
  }

  public final int zzk() {
    return zzn;
  }

  final void zzx(int value) {
    zzn = value;
  }

  public final int zzl() {
    return zzp;
  }

  final void zzy(int value) {
    zzp = value;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Holds eleven placeholder entries, the same count as the value fields.
        return zzaq(zzo, "", new Object[] {"", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new CurrentConditionsProto();
      case 4:
        return new CurrentConditionsProtoBuilder(null);
      case 5:
        return zzo;
      default:
        // Method id 2 and ids outside 1 to 6 throw a NullPointerException.
        throw null;
    }
  }
}
