/*
 * Holds one list. Builders come from zzc(), additions go through zzd, and instances come from
 * bytes through zzb. The static block registers the default instance twice: once with zzap, like
 * the other messages, and once with zzar, together with the host from TraitExtensionHost.zza(),
 * the number 23 and FieldType.MESSAGE.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class VoiceStarterAttributesProto extends GeneratedMessage implements MessageOrBuilder {
  private RepeatedFieldList zzb = zzaw();
  public static VoiceStarterAttributesProtoBuilder zzc() {
    return (VoiceStarterAttributesProtoBuilder) zze.zzak();
  }
  public final List zza() {
    return zzb;
  }

  final void zzd(Iterable values) {
    RepeatedFieldList list = zzb;
    // The list is swapped for the one zzax returns only when zza() reports false. The swap must
    // come first, because zzae adds into zzb.
    if (!list.zza()) {
      zzb = GeneratedMessage.zzax(list);
    }
    AbstractProtoMessage.zzae(values, zzb);
  }

  private VoiceStarterAttributesProto() {
  }

  static final VoiceStarterAttributesProto zze;
  static {
    // Stored in zze before zzap and zzar run, so both calls receive the instance rather than null.
    VoiceStarterAttributesProto defaultInstance = new VoiceStarterAttributesProto();
    zze = defaultInstance;
    GeneratedMessage.zzap(VoiceStarterAttributesProto.class, zze);
    GeneratedMessage.zzar(TraitExtensionHost.zza(), zze, zze, null, 23, FieldType.MESSAGE, VoiceStarterAttributesProto.class);
  }

  public static VoiceStarterAttributesProto zzb(
      byte[] data)
      throws InvalidMessageException {
    // Passes the default instance and the bytes to zzaz; an InvalidMessageException from zzaz
    // propagates to the caller.
    return (VoiceStarterAttributesProto) GeneratedMessage.zzaz(zze, data);
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Id 1 returns the byte 1, id 3 calls zzaq with a one-string array, id 4 gives a new message,
    // id 5 a new builder and id 6 the default instance. Other ids throw NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
            ""
        };
        return zzaq(zze, "", objects);
      case 3:
        return new VoiceStarterAttributesProto();
      case 4:
        return new VoiceStarterAttributesProtoBuilder(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
