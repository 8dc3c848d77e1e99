package com.google.android.gms.internal.home;

/** Builds a zzauo: each setter sets one kind of the value. */
public final class zzaun extends GeneratedMessageBuilder<zzauo, zzaun> implements MessageOrBuilder {
  zzaun(Object unused) {
    super(zzauo.zzf);
  }

  public final zzaun zza(int value) {
    zzB();
    ((zzauo) this.zza).zzC(value);
    return this;
  }

  public final zzaun zzb(long value) {
    zzB();
    ((zzauo) this.zza).zzD(value);
    return this;
  }

  public final zzaun zzc(int value) {
    zzB();
    ((zzauo) this.zza).zzE(value);
    return this;
  }

  public final zzaun zzd(long value) {
    zzB();
    ((zzauo) this.zza).zzF(value);
    return this;
  }

  public final zzaun zze(float value) {
    zzB();
    ((zzauo) this.zza).zzG(value);
    return this;
  }

  public final zzaun zzf(double value) {
    zzB();
    ((zzauo) this.zza).zzH(value);
    return this;
  }

  public final zzaun zzg(String value) {
    zzB();
    ((zzauo) this.zza).zzI(value);
    return this;
  }

  public final zzaun zzh(boolean value) {
    zzB();
    ((zzauo) this.zza).zzJ(value);
    return this;
  }

  public final zzaun zzi(ByteString value) {
    zzB();
    ((zzauo) this.zza).zzK(value);
    return this;
  }

  public final zzaun zzj(zzakk value) {
    zzB();
    ((zzauo) this.zza).zzL(value);
    return this;
  }

  public final zzaun zzk(zzanx value) {
    zzB();
    ((zzauo) this.zza).zzM(value);
    return this;
  }

  public final zzaun zzl(zzaol value) {
    zzB();
    ((zzauo) this.zza).zzN(value);
    return this;
  }

  public final zzaun zzm(zzasb value) {
    zzB();
    ((zzauo) this.zza).zzO(value);
    return this;
  }

  public final zzaun zzn(zzbpn value) {
    zzB();
    ((zzauo) this.zza).zzP(value);
    return this;
  }

  public final zzaun zzo(zzbpb value) {
    zzB();
    ((zzauo) this.zza).zzQ(value);
    return this;
  }

  public final zzaun zzp(zzbpj value) {
    zzB();
    ((zzauo) this.zza).zzR(value);
    return this;
  }

  public final zzaun zzq(zzbpe value) {
    zzB();
    ((zzauo) this.zza).zzS(value);
    return this;
  }

  public final zzaun zzr(zzarp value) {
    zzB();
    ((zzauo) this.zza).zzT(value);
    return this;
  }

  public final zzaun zzs(DurationMessage value) {
    zzB();
    ((zzauo) this.zza).zzU(value);
    return this;
  }

  public final zzaun zzt(zzajx value) {
    zzB();
    ((zzauo) this.zza).zzV(value);
    return this;
  }

  public final zzaun zzu(String value) {
    zzB();
    ((zzauo) this.zza).zzW(value);
    return this;
  }

  public final zzaun zzv(zzapt value) {
    zzB();
    ((zzauo) this.zza).zzX(value);
    return this;
  }
}
