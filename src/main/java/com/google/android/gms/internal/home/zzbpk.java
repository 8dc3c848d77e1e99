package com.google.android.gms.internal.home;

public final class zzbpk extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzbpk(byte[] unused) {
    super(zzbpl.zzo);
  }

  public final zzbpk zza(int value) {
    zzB();
    ((zzbpl) this.zza).zzb = value;
    return this;
  }

  public final zzbpk zzb(String value) {
    zzB();
    ((zzbpl) this.zza).zze = value;
    return this;
  }

  public final zzbpk zzc(String value) {
    zzB();
    ((zzbpl) this.zza).zzf = value;
    return this;
  }

  public final zzbpk zzd(String value) {
    zzB();
    ((zzbpl) this.zza).zzg = value;
    return this;
  }

  public final zzbpk zze(String value) {
    zzB();
    ((zzbpl) this.zza).zzh = value;
    return this;
  }

  public final zzbpk zzf(String value) {
    zzB();
    ((zzbpl) this.zza).zzi = value;
    return this;
  }

  public final zzbpk zzg(String value) {
    zzB();
    ((zzbpl) this.zza).zzj = value;
    return this;
  }

  public final zzbpk zzh(String value) {
    zzB();
    ((zzbpl) this.zza).zzk = value;
    return this;
  }

  public final zzbpk zzi(Iterable<String> values) {
    zzB();
    zzbpl m = (zzbpl) this.zza;
    if (!m.zzl.zza()) {
      m.zzl = GeneratedMessage.zzax(m.zzl);
    }
    AbstractProtoMessage.zzae(values, m.zzl);
    return this;
  }

  public final zzbpk zzj(Iterable<String> values) {
    zzB();
    zzbpl m = (zzbpl) this.zza;
    if (!m.zzm.zza()) {
      m.zzm = GeneratedMessage.zzax(m.zzm);
    }
    AbstractProtoMessage.zzae(values, m.zzm);
    return this;
  }

  public final zzbpk zzk(String value) {
    zzB();
    ((zzbpl) this.zza).zzn = value;
    return this;
  }
}
