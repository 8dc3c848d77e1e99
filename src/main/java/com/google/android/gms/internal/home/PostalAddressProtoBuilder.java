/*
 * Builder for PostalAddressProto: each setter calls zzB, writes one field of the held message zza
 * and returns this for chaining. zza sets the int, zzb to zzh and zzk set the eight strings, and
 * zzi and zzj add to the two repeated lists.
 */
package com.google.android.gms.internal.home;

public final class PostalAddressProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  /**
   * The byte-array argument is ignored; the builder always starts from the default instance zzo.
   */
  PostalAddressProtoBuilder(byte[] unused) {
    super(PostalAddressProto.zzo);
  }

  public final PostalAddressProtoBuilder zza(int value) {
    zzB();
    ((PostalAddressProto) this.zza).zzb = value;
    return this;
  }

  public final PostalAddressProtoBuilder zzb(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zze = value;
    return this;
  }

  public final PostalAddressProtoBuilder zzc(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzf = value;
    return this;
  }

  public final PostalAddressProtoBuilder zzd(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzg = value;
    return this;
  }

  public final PostalAddressProtoBuilder zze(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzh = value;
    return this;
  }

  public final PostalAddressProtoBuilder zzf(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzi = value;
    return this;
  }

  public final PostalAddressProtoBuilder zzg(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzj = value;
    return this;
  }

  public final PostalAddressProtoBuilder zzh(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzk = value;
    return this;
  }

  public final PostalAddressProtoBuilder zzi(Iterable<String> values) {
    zzB();
    PostalAddressProto m = (PostalAddressProto) this.zza;
    // Before the first add, a list whose zza() reports false is swapped for zzax's result and
    // stored back on the message, so later calls reuse that list.
    if (!m.zzl.zza()) {
      m.zzl = GeneratedMessage.zzax(m.zzl);
    }
    AbstractProtoMessage.zzae(values, m.zzl);
    return this;
  }

  /**
   * Same steps as zzi, applied to the second list zzm.
   */
  public final PostalAddressProtoBuilder zzj(Iterable<String> values) {
    zzB();
    PostalAddressProto m = (PostalAddressProto) this.zza;
    if (!m.zzm.zza()) {
      m.zzm = GeneratedMessage.zzax(m.zzm);
    }
    AbstractProtoMessage.zzae(values, m.zzm);
    return this;
  }

  public final PostalAddressProtoBuilder zzk(String value) {
    zzB();
    ((PostalAddressProto) this.zza).zzn = value;
    return this;
  }
}
