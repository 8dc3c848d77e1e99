package com.google.android.gms.internal.home;

/** Builds a ValueProto: each setter sets one kind of the value. */
public final class zzaun extends GeneratedMessageBuilder<ValueProto, zzaun> implements MessageOrBuilder {
  zzaun(Object unused) {
    super(ValueProto.zzf);
  }

  public final zzaun zza(int value) {
    zzB();
    ((ValueProto) this.zza).zzC(value);
    return this;
  }

  public final zzaun zzb(long value) {
    zzB();
    ((ValueProto) this.zza).zzD(value);
    return this;
  }

  public final zzaun zzc(int value) {
    zzB();
    ((ValueProto) this.zza).zzE(value);
    return this;
  }

  public final zzaun zzd(long value) {
    zzB();
    ((ValueProto) this.zza).zzF(value);
    return this;
  }

  public final zzaun zze(float value) {
    zzB();
    ((ValueProto) this.zza).zzG(value);
    return this;
  }

  public final zzaun zzf(double value) {
    zzB();
    ((ValueProto) this.zza).zzH(value);
    return this;
  }

  public final zzaun zzg(String value) {
    zzB();
    ((ValueProto) this.zza).zzI(value);
    return this;
  }

  public final zzaun zzh(boolean value) {
    zzB();
    ((ValueProto) this.zza).zzJ(value);
    return this;
  }

  public final zzaun zzi(ByteString value) {
    zzB();
    ((ValueProto) this.zza).zzK(value);
    return this;
  }

  public final zzaun zzj(zzakk value) {
    zzB();
    ((ValueProto) this.zza).zzL(value);
    return this;
  }

  public final zzaun zzk(zzanx value) {
    zzB();
    ((ValueProto) this.zza).zzM(value);
    return this;
  }

  public final zzaun zzl(zzaol value) {
    zzB();
    ((ValueProto) this.zza).zzN(value);
    return this;
  }

  public final zzaun zzm(zzasb value) {
    zzB();
    ((ValueProto) this.zza).zzO(value);
    return this;
  }

  public final zzaun zzn(zzbpn value) {
    zzB();
    ((ValueProto) this.zza).zzP(value);
    return this;
  }

  public final zzaun zzo(zzbpb value) {
    zzB();
    ((ValueProto) this.zza).zzQ(value);
    return this;
  }

  public final zzaun zzp(zzbpj value) {
    zzB();
    ((ValueProto) this.zza).zzR(value);
    return this;
  }

  public final zzaun zzq(zzbpe value) {
    zzB();
    ((ValueProto) this.zza).zzS(value);
    return this;
  }

  public final zzaun zzr(zzarp value) {
    zzB();
    ((ValueProto) this.zza).zzT(value);
    return this;
  }

  public final zzaun zzs(DurationMessage value) {
    zzB();
    ((ValueProto) this.zza).zzU(value);
    return this;
  }

  public final zzaun zzt(zzajx value) {
    zzB();
    ((ValueProto) this.zza).zzV(value);
    return this;
  }

  public final zzaun zzu(String value) {
    zzB();
    ((ValueProto) this.zza).zzW(value);
    return this;
  }

  public final zzaun zzv(zzapt value) {
    zzB();
    ((ValueProto) this.zza).zzX(value);
    return this;
  }
}
