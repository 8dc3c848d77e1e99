package com.google.android.gms.internal.home;

public final class zzbpk extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzbpk(byte[] unused) {
    super(PostalAddressProto.zzo);
  }

  public final zzbpk zza(int value) {
    zzB();
    ((PostalAddressProto) this.zza).zzb = value;
    return this;
  }

  public final zzbpk zzb(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zze = value;
    return this;
  }

  public final zzbpk zzc(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzf = value;
    return this;
  }

  public final zzbpk zzd(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzg = value;
    return this;
  }

  public final zzbpk zze(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzh = value;
    return this;
  }

  public final zzbpk zzf(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzi = value;
    return this;
  }

  public final zzbpk zzg(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzj = value;
    return this;
  }

  public final zzbpk zzh(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzk = value;
    return this;
  }

  public final zzbpk zzi(Iterable<String> values) {
    zzB();
    PostalAddressProto m = (PostalAddressProto) this.zza;
    if (!m.zzl.zza()) {
      m.zzl = GeneratedMessage.zzax(m.zzl);
    }
    AbstractProtoMessage.zzae(values, m.zzl);
    return this;
  }

  public final zzbpk zzj(Iterable<String> values) {
    zzB();
    PostalAddressProto m = (PostalAddressProto) this.zza;
    if (!m.zzm.zza()) {
      m.zzm = GeneratedMessage.zzax(m.zzm);
    }
    AbstractProtoMessage.zzae(values, m.zzm);
    return this;
  }

  public final zzbpk zzk(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzn = value;
    return this;
  }
}
