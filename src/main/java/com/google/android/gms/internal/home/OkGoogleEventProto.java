/*
 * Message with one string, reached by parsing bytes through zzb or by building: zzc asks the
 * default instance zze for a builder, whose setter writes through the package-private zzd. Both
 * paths start from the default instance the static block creates and registers.
 */
package com.google.android.gms.internal.home;

public final class OkGoogleEventProto extends GeneratedMessage implements MessageOrBuilder {
  private String zzb = "";
  public static OkGoogleEventProtoBuilder zzc() {
    return (OkGoogleEventProtoBuilder) zze.zzak();
  }
  public final String zza() {
    return zzb;
  }

  final void zzd(String value) {
    this.zzb = value;
  }

  private OkGoogleEventProto() {
  }

  static final OkGoogleEventProto zze;
  static {
    OkGoogleEventProto defaultInstance = new OkGoogleEventProto();
    zze = defaultInstance;
    GeneratedMessage.zzap(OkGoogleEventProto.class, zze);
  }

  public static OkGoogleEventProto zzb(
      byte[] data)
      throws InvalidMessageException {
    return (OkGoogleEventProto) GeneratedMessage.zzaz(zze, data);
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Codes 1, 3, 4, 5 and 6 are answered, code 3 by passing a one-entry metadata array to zzaq;
    // any other code throws a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
            ""
        };
        return zzaq(zze, "", objects);
      case 3:
        return new OkGoogleEventProto();
      case 4:
        return new OkGoogleEventProtoBuilder(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
