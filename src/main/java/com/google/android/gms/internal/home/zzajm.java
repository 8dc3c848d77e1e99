package com.google.android.gms.internal.home;

import java.util.List;

public final class zzajm extends GeneratedMessage implements MessageOrBuilder {
  static final zzajm zze;
  RepeatedFieldList zzb = zzaw();

  static {
    zze = new zzajm();
    GeneratedMessage.zzap(zzajm.class, zze);
  }

  private zzajm() {
  }

  public static zzajl newBuilder() {
    return (zzajl) zze.zzak();
  }

  public static zzajm parseFrom(byte[] data) throws InvalidMessageException {
    return (zzajm) GeneratedMessage.zzaz(zze, data);
  }

  public final byte[] toByteArray() {
    return zzaI();
  }

  public final List<zzaje> getRemovedAssignmentsList() {
    return zzb;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zze, "", new Object[0]);
      case 3:
        return new zzajm();
      case 4:
        return new zzajl(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
