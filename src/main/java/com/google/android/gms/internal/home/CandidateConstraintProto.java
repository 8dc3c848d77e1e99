/*
 * A message whose main content is a one-of group: zzf holds the chosen value and zze holds its
 * case number. Each typed getter returns zzf only when zze matches that getter's case, and
 * otherwise returns the default instance of its type. zzp turns the case into a compact code, and
 * zzm reads a separate nested MeasuredQuantity. One default instance, built at class load and
 * registered with zzap, is shared through zzn.
 */
package com.google.android.gms.internal.home;

public final class CandidateConstraintProto extends GeneratedMessage implements MessageOrBuilder {
  private Object zzf;
  private int zze = 0;
  private int zzb;
  private boolean zzh;
  private MeasuredQuantity zzg;
  public final zzamf zza() {
    // The case check guards the cast: with zze at 6, zzf holds a zzatd, so this getter returns
    // zzamf.zzd() rather than casting the wrong type.
    if (zze == 3) {
      return (zzamf) zzf;
    }
    return zzamf.zzd();
  }

  public final zzatd zzb() {
    if (zze == 6) {
      return (zzatd) zzf;
    }
    return zzatd.zzd();
  }

  public final zzatf zzc() {
    if (zze == 7) {
      return (zzatf) zzf;
    }
    return zzatf.zzb();
  }

  public final zzajt zzd() {
    if (zze == 8) {
      return (zzajt) zzf;
    }
    return zzajt.zzd();
  }

  public final zzaki zzf() {
    if (zze == 4) {
      return (zzaki) zzf;
    }
    return zzaki.zzc();
  }

  public final zzarv zzg() {
    if (zze == 5) {
      return (zzarv) zzf;
    }
    return zzarv.zzb();
  }

  public final zzart zzh() {
    if (zze == 9) {
      return (zzart) zzf;
    }
    return zzart.zzj();
  }

  public final zzarr zzi() {
    if (zze == 10) {
      return (zzarr) zzf;
    }
    return zzarr.zzc();
  }

  public final zzant zzj() {
    if (zze == 11) {
      return (zzant) zzf;
    }
    return zzant.zzb();
  }

  public final zzahk zzk() {
    if (zze == 13) {
      return (zzahk) zzf;
    }
    return zzahk.zzb();
  }

  public final zzahs zzl() {
    if (zze == 15) {
      return (zzahs) zzf;
    }
    return zzahs.zzf();
  }

  public final MeasuredQuantity zzm() {
    // An unset nested message is null, so readers get MeasuredQuantity.zzc() instead of null.
    MeasuredQuantity message = zzg;
    return message == null ? MeasuredQuantity.zzc() : message;
  }

  public static CandidateConstraintProto zzn() {
    return zzi;
  }

  public final int zzp() {
    // The codes follow no numeric pattern, so trace them through the table: zze 6 gives 3, zze 13
    // gives 11, zze 0 (nothing chosen) gives 13, and a number outside the table, such as 12, gives
    // 0.
    switch (zze) {
      case 2:
        return 1;
      case 13:
        return 11;
      case 15:
        return 12;
      case 3:
        return 2;
      case 6:
        return 3;
      case 7:
        return 4;
      case 8:
        return 5;
      case 4:
        return 6;
      case 5:
        return 7;
      case 9:
        return 8;
      case 10:
        return 9;
      case 11:
        return 10;
      case 0:
        return 13;
      default:
        return 0;
    }
  }

  private CandidateConstraintProto() {
  }

  static final CandidateConstraintProto zzi;
  static {
    // Built in the static block, so zzi is set before zzap registers it; zzn and request code 6
    // both return this same instance.
    CandidateConstraintProto defaultInstance = new CandidateConstraintProto();
    zzi = defaultInstance;
    GeneratedMessage.zzap(CandidateConstraintProto.class, zzi);
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Request codes: 1 gives byte 1, 3 the field layout that zzaq builds from the default and the
    // class table, 4 a new empty message, 5 a builder, and 6 the default.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
            "", "", "", zzahq.class, zzamf.class, zzaki.class, zzarv.class, zzatd.class, zzatf.class, zzajt.class, zzart.class, zzarr.class, zzant.class, "", zzahk.class, "", zzahs.class
        };
        return zzaq(zzi, "", objects);
      case 3:
        return new CandidateConstraintProto();
      case 4:
        return new CandidateConstraintProtoBuilder(null);
      case 5:
        return zzi;
      default:
        throw null;
    }
  }
}
