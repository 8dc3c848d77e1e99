/*
 * Chained setters for ValueProto. Each calls the inherited zzB(), then one kind setter on the
 * message held in zza, and returns this. All kind setters overwrite the same slot, so only the
 * last call in a chain survives: zza(5).zzf(2.0) leaves kind 3, and ValueProto.zza() on the result
 * returns 0.
 */
package com.google.android.gms.internal.home;

/** Builds a ValueProto: each setter sets one kind of the value. */
public final class ValueProtoBuilder extends GeneratedMessageBuilder<ValueProto, ValueProtoBuilder> implements MessageOrBuilder {
  ValueProtoBuilder(Object unused) {
    // Starts from ValueProto.zzf, the shared default whose kind is 0.
    super(ValueProto.zzf);
  }

  /**
   * Selects kind 1; zzc selects the separate int kind 11.
   */
  public final ValueProtoBuilder zza(int value) {
    zzB();
    ((ValueProto) this.zza).zzC(value);
    return this;
  }

  /**
   * Selects kind 2; zzd selects the separate long kind 12, which is the one ValueProto.zzd() tests
   * for.
   */
  public final ValueProtoBuilder zzb(long value) {
    zzB();
    ((ValueProto) this.zza).zzD(value);
    return this;
  }

  public final ValueProtoBuilder zzc(int value) {
    zzB();
    ((ValueProto) this.zza).zzE(value);
    return this;
  }

  public final ValueProtoBuilder zzd(long value) {
    zzB();
    ((ValueProto) this.zza).zzF(value);
    return this;
  }

  /**
   * Selects kind 13 with a boxed Float.
   */
  public final ValueProtoBuilder zze(float value) {
    zzB();
    ((ValueProto) this.zza).zzG(value);
    return this;
  }

  /**
   * Selects kind 3 with a boxed Double.
   */
  public final ValueProtoBuilder zzf(double value) {
    zzB();
    ((ValueProto) this.zza).zzH(value);
    return this;
  }

  /**
   * Selects kind 4. zzu also takes a String but selects kind 22. A null value throws
   * NullPointerException in ValueProto.zzI.
   */
  public final ValueProtoBuilder zzg(String value) {
    zzB();
    ((ValueProto) this.zza).zzI(value);
    return this;
  }

  public final ValueProtoBuilder zzh(boolean value) {
    zzB();
    ((ValueProto) this.zza).zzJ(value);
    return this;
  }

  /**
   * Selects kind 18, and ValueProto.zzK rejects null.
   */
  public final ValueProtoBuilder zzi(ByteString value) {
    zzB();
    ((ValueProto) this.zza).zzK(value);
    return this;
  }

  public final ValueProtoBuilder zzj(zzakk value) {
    zzB();
    ((ValueProto) this.zza).zzL(value);
    return this;
  }

  /**
   * Selects kind 15. The following setters select zzl 20, zzm 16, zzn 7 and zzo 23, and each
   * rejects null.
   */
  public final ValueProtoBuilder zzk(ValueListProto value) {
    zzB();
    ((ValueProto) this.zza).zzM(value);
    return this;
  }

  public final ValueProtoBuilder zzl(ValueMapProto value) {
    zzB();
    ((ValueProto) this.zza).zzN(value);
    return this;
  }

  public final ValueProtoBuilder zzm(StructValueProto value) {
    zzB();
    ((ValueProto) this.zza).zzO(value);
    return this;
  }

  public final ValueProtoBuilder zzn(TimeOfDayProto value) {
    zzB();
    ((ValueProto) this.zza).zzP(value);
    return this;
  }

  public final ValueProtoBuilder zzo(zzbpb value) {
    zzB();
    ((ValueProto) this.zza).zzQ(value);
    return this;
  }

  /**
   * Selects kind 24, and zzq selects kind 8. Both store the enum's number, so a null enum throws
   * NullPointerException at getNumber().
   */
  public final ValueProtoBuilder zzp(MonthProto value) {
    zzB();
    ((ValueProto) this.zza).zzR(value);
    return this;
  }

  public final ValueProtoBuilder zzq(DayOfWeekProto value) {
    zzB();
    ((ValueProto) this.zza).zzS(value);
    return this;
  }

  /**
   * Selects kind 9. zzs selects kind 10 and zzt kind 21.
   */
  public final ValueProtoBuilder zzr(SunEventOffsetProto value) {
    zzB();
    ((ValueProto) this.zza).zzT(value);
    return this;
  }

  public final ValueProtoBuilder zzs(DurationMessage value) {
    zzB();
    ((ValueProto) this.zza).zzU(value);
    return this;
  }

  public final ValueProtoBuilder zzt(zzajx value) {
    zzB();
    ((ValueProto) this.zza).zzV(value);
    return this;
  }

  public final ValueProtoBuilder zzu(String value) {
    zzB();
    ((ValueProto) this.zza).zzW(value);
    return this;
  }

  /**
   * Selects kind 19; ValueProto.zzz() is how to detect it afterwards.
   */
  public final ValueProtoBuilder zzv(NullValueCode value) {
    zzB();
    ((ValueProto) this.zza).zzX(value);
    return this;
  }
}
