/*
 * A message of eight strings, two repeated string lists and one int. PostalAddressProtoBuilder
 * fills it by writing these package-private fields directly, and zzp() obtains that builder from
 * the shared default zzo. The getters return the stored values unchanged.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class PostalAddressProto extends GeneratedMessage implements MessageOrBuilder {
  static final PostalAddressProto zzo;
  int zzb;
  String zze = "";
  String zzf = "";
  String zzg = "";
  String zzh = "";
  String zzi = "";
  String zzj = "";
  String zzk = "";
  /**
   * Both lists start as zzaw()'s result. Before adding, the builder replaces a list whose zza() is
   * false with zzax's result.
   */
  RepeatedFieldList zzl = zzaw();
  RepeatedFieldList zzm = zzaw();
  String zzn = "";

  static {
    zzo = new PostalAddressProto();
    GeneratedMessage.zzap(PostalAddressProto.class, zzo);
  }

  private PostalAddressProto() {
  }

  public static PostalAddressProtoBuilder zzp() {
    return (PostalAddressProtoBuilder) zzo.zzak();
  }

  /**
   * Each getter returns the field whose name is one letter earlier, so zzc returns zzb, zzf
   * returns zze and zzm returns the list zzl.
   */
  public final int zzc() {
    return zzb;
  }

  public final String zzf() {
    return zze;
  }

  public final String zzg() {
    return zzf;
  }

  public final String zzh() {
    return zzg;
  }

  public final String zzi() {
    return zzh;
  }

  public final String zzj() {
    return zzi;
  }

  public final String zzk() {
    return zzj;
  }

  public final String zzl() {
    return zzk;
  }

  public final List<String> zzm() {
    return zzl;
  }

  public final List<String> zzn() {
    return zzm;
  }

  public final String zzo() {
    return zzn;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzo, "", new Object[0]);
      case 3:
        return new PostalAddressProto();
      case 4:
        return new PostalAddressProtoBuilder(null);
      case 5:
        return zzo;
      default:
        throw null;
    }
  }
}
