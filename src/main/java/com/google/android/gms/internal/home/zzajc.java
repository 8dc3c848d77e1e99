package com.google.android.gms.internal.home;

public final class zzajc extends GeneratedMessage implements MessageOrBuilder {
  static final zzajc zze;
  zzajg zzb;

  static {
    zze = new zzajc();
    GeneratedMessage.zzap(zzajc.class, zze);
  }

  private zzajc() {
  }

  public static zzajb newBuilder() {
    return (zzajb) zze.zzak();
  }

  public static zzajc parseFrom(byte[] data) throws InvalidMessageException {
    return (zzajc) GeneratedMessage.zzaz(zze, data);
  }

  public final byte[] toByteArray() {
    return zzaI();
  }

  public final zzajg getDeviceInfo() {
    return zzb == null ? (zzajg) GeneratedMessage.zzaA(zzajg.class) : zzb;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zze, "", new Object[0]);
      case 3:
        return new zzajc();
      case 4:
        return new zzajb(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
