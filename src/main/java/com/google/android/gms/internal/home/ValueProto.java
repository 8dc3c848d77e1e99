/*
 * Holds one tagged value. zzb holds the number of the kind set last, and zze holds the single
 * object for it, boxed for primitives. Every setter overwrites both fields, so setting one kind
 * drops the previous one. Every getter returns the stored object only when zzb matches its own
 * number, and a fallback otherwise. Builders come from zzA() as ValueProtoBuilder, zzZ() maps the
 * kind to a second numbering, and zze(int, ...) serves the runtime by id.
 */
package com.google.android.gms.internal.home;

public final class ValueProto extends GeneratedMessage<ValueProto, ValueProtoBuilder> implements MessageOrBuilder {
  /**
   * Holds a Boolean, Integer, Long, Float, Double, String, ByteString or message, depending on
   * zzb. The enum kinds 8 and 24 and the null kind 19 hold an Integer.
   */
  private Object zze;
  /**
   * 0 means no kind is set. The setters here use 1 to 5 and 7 to 24.
   */
  private int zzb = 0;
  public static ValueProtoBuilder zzA() {
    return (ValueProtoBuilder) zzf.zzak();
  }
  public final int zza() {
    // The cast relies on zzC being the only setter that writes kind 1, and it stores an Integer.
    // For example, zzC(7) followed by zzD(9L) makes this return 0, because zzb is then 2.
    if (zzb == 1) {
      return (Integer) zze;
    }
    return 0;
  }

  final void zzC(int value) {
    zzb = 1;
    this.zze = Integer.valueOf(value);
  }

  public final long zzb() {
    if (zzb == 2) {
      return (Long) zze;
    }
    return 0L;
  }

  final void zzD(long value) {
    zzb = 2;
    this.zze = Long.valueOf(value);
  }

  public final double zzh() {
    if (zzb == 3) {
      return (Double) zze;
    }
    return 0D;
  }

  final void zzH(double value) {
    zzb = 3;
    this.zze = Double.valueOf(value);
  }

  public final String zzi() {
    if (zzb == 4) {
      return (String) zze;
    }
    return "";
  }

  final void zzI(String value) {
    // The null check runs before zzb changes, so a null value throws NullPointerException and the
    // previous kind stays in place.
    value.getClass();
    zzb = 4;
    this.zze = value;
  }

  public final boolean zzj() {
    if (zzb == 5) {
      return (Boolean) zze;
    }
    return false;
  }

  final void zzJ(boolean value) {
    zzb = 5;
    this.zze = Boolean.valueOf(value);
  }

  public final int zzc() {
    // Kind 11 is separate from kind 1 even though both hold an int, so zza() and zzc() never both
    // return a stored value.
    if (zzb == 11) {
      return (Integer) zze;
    }
    return 0;
  }

  final void zzE(int value) {
    zzb = 11;
    this.zze = Integer.valueOf(value);
  }

  public final long zzf() {
    if (zzb == 12) {
      return (Long) zze;
    }
    return 0L;
  }

  final void zzF(long value) {
    zzb = 12;
    this.zze = Long.valueOf(value);
  }

  /**
   * Tests the kind, not the value. After zzF(0L) this returns true while zzf() returns 0.
   */
  public final boolean zzd() {
    return zzb == 12;
  }

  public final float zzg() {
    if (zzb == 13) {
      return (Float) zze;
    }
    return 0F;
  }

  final void zzG(float value) {
    zzb = 13;
    this.zze = Float.valueOf(value);
  }

  public final ByteString zzk() {
    if (zzb == 18) {
      return (ByteString) zze;
    }
    return ByteString.zza;
  }

  final void zzK(ByteString value) {
    value.getClass();
    zzb = 18;
    this.zze = value;
  }

  @Deprecated
  public final zzakk zzl() {
    if (zzb == 14) {
      return (zzakk) zze;
    }
    return zzakk.zzf();
  }

  final void zzL(zzakk value) {
    // Message setters store the value before the kind, but both come after the null check, so a
    // null argument changes neither.
    value.getClass();
    this.zze = value;
    zzb = 14;
  }

  public final ValueListProto zzn() {
    if (zzb == 15) {
      return (ValueListProto) zze;
    }
    return ValueListProto.zzc();
  }

  final void zzM(ValueListProto value) {
    value.getClass();
    this.zze = value;
    zzb = 15;
  }

  public final boolean zzm() {
    // True only for kind 15, whatever the list holds.
    return zzb == 15;
  }

  public final ValueMapProto zzo() {
    // An unset map reads as ValueMapProto.zzc(), the shared default, never null.
    if (zzb == 20) {
      return (ValueMapProto) zze;
    }
    return ValueMapProto.zzc();
  }

  final void zzN(ValueMapProto value) {
    value.getClass();
    this.zze = value;
    zzb = 20;
  }

  public final StructValueProto zzp() {
    if (zzb == 16) {
      return (StructValueProto) zze;
    }
    return StructValueProto.zzc();
  }

  final void zzO(StructValueProto value) {
    value.getClass();
    this.zze = value;
    zzb = 16;
  }

  public final TimeOfDayProto zzr() {
    if (zzb == 7) {
      return (TimeOfDayProto) zze;
    }
    return TimeOfDayProto.zzj();
  }

  final void zzP(TimeOfDayProto value) {
    value.getClass();
    this.zze = value;
    zzb = 7;
  }

  public final zzbpb zzs() {
    if (zzb == 23) {
      return (zzbpb) zze;
    }
    return zzbpb.zzi();
  }

  final void zzQ(zzbpb value) {
    value.getClass();
    this.zze = value;
    zzb = 23;
  }

  public final MonthProto zzt() {
    if (zzb == 24) {
      // The stored Integer maps back through MonthProto.zza. A number with no matching constant
      // gives UNRECOGNIZED, while a value of another kind gives MONTH_UNSPECIFIED.
      MonthProto month = MonthProto.zza((Integer) zze);
      return month == null ? MonthProto.UNRECOGNIZED : month;
    }
    return MonthProto.MONTH_UNSPECIFIED;
  }

  final void zzR(MonthProto value) {
    // getNumber() runs first, so a null month throws NullPointerException and nothing changes. The
    // int is autoboxed to the Integer that zzt casts.
    this.zze = value.getNumber();
    zzb = 24;
  }

  public final DayOfWeekProto zzu() {
    if (zzb == 8) {
      // Works like zzt: an unknown number gives UNRECOGNIZED, and another kind gives
      // DAY_OF_WEEK_UNSPECIFIED.
      DayOfWeekProto dayOfWeek = DayOfWeekProto.zza((Integer) zze);
      return dayOfWeek == null ? DayOfWeekProto.UNRECOGNIZED : dayOfWeek;
    }
    return DayOfWeekProto.DAY_OF_WEEK_UNSPECIFIED;
  }

  final void zzS(DayOfWeekProto value) {
    this.zze = value.getNumber();
    zzb = 8;
  }

  public final SunEventOffsetProto zzv() {
    if (zzb == 9) {
      return (SunEventOffsetProto) zze;
    }
    return SunEventOffsetProto.zzd();
  }

  final void zzT(SunEventOffsetProto value) {
    value.getClass();
    this.zze = value;
    zzb = 9;
  }

  public final DurationMessage zzw() {
    if (zzb == 10) {
      return (DurationMessage) zze;
    }
    return DurationMessage.zzh();
  }

  final void zzU(DurationMessage value) {
    value.getClass();
    this.zze = value;
    zzb = 10;
  }

  @Deprecated
  public final zzahm zzq() {
    if (zzb == 17) {
      return (zzahm) zze;
    }
    return zzahm.zzc();
  }

  public final zzajx zzx() {
    if (zzb == 21) {
      return (zzajx) zze;
    }
    return zzajx.zzd();
  }

  final void zzV(zzajx value) {
    value.getClass();
    this.zze = value;
    zzb = 21;
  }

  public final String zzy() {
    if (zzb == 22) {
      return (String) zze;
    }
    return "";
  }

  final void zzW(String value) {
    value.getClass();
    zzb = 22;
    this.zze = value;
  }

  public final boolean zzz() {
    // Tests for the null kind 19; no getter returns the 0 stored for it.
    return zzb == 19;
  }

  final void zzX(NullValueCode value) {
    // The null marker is stored as number 0.
    zze = 0;
    zzb = 19;
  }

  public static ValueProto zzB() {
    // The shared default has zzb 0, so every getter on it returns its fallback and zzZ() returns
    // 24.
    return zzf;
  }

  /**
   * Maps the kind to a second numbering that covers 1 to 24 without gaps. The pairs are 1→1, 2→2,
   * 11→3, 12→4, 13→5, 3→6, 4→7, 5→8, 18→9, 14→10, 15→11, 20→12, 16→13, 17→14, 7→15, 23→16, 24→17,
   * 8→18, 9→19, 10→20, 21→21, 22→22 and 19→23, with unset 0→24 and any other number →0. For
   * example, a value set by zzR holds kind 24 and reports 17.
   */
  public final int zzZ() {
    switch (zzb) {
      case 1:
        return 1;
      case 2:
        return 2;
      case 11:
        return 3;
      case 12:
        return 4;
      case 13:
        return 5;
      case 3:
        return 6;
      case 4:
        return 7;
      case 5:
        return 8;
      case 18:
        return 9;
      case 14:
        return 10;
      case 15:
        return 11;
      case 20:
        return 12;
      case 16:
        return 13;
      case 17:
        return 14;
      case 7:
        return 15;
      case 23:
        return 16;
      case 8:
        return 18;
      case 9:
        return 19;
      case 10:
        return 20;
      case 21:
        return 21;
      case 22:
        return 22;
      case 19:
        return 23;
      case 24:
        return 17;
      case 0:
        return 24;
      default:
        return 0;
    }
  }

  private ValueProto() {
  }

  /**
   * Declared below the methods but assigned in the static block, which runs during class
   * initialization, before any static method can be entered.
   */
  static final ValueProto zzf;
  static {
    ValueProto defaultInstance = new ValueProto();
    zzf = defaultInstance;
    GeneratedMessage.zzap(ValueProto.class, defaultInstance);
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Id 1 returns the byte 1, id 3 calls zzaq with the message classes and
    // NullValueCodeVerifier.zza, id 4 gives a new message, id 5 a ValueProtoBuilder and id 6 the
    // default instance. Other ids throw NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
            "", "", TimeOfDayProto.class, SunEventOffsetProto.class, DurationMessage.class, zzakk.class, ValueListProto.class, StructValueProto.class, zzahm.class, NullValueCodeVerifier.zza, ValueMapProto.class, zzajx.class, zzbpb.class
        };
        return zzaq(zzf, "", objects);
      case 3:
        return new ValueProto();
      case 4:
        return new ValueProtoBuilder(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
