/*
 * A message holding one device id string: zzc starts a builder, the builder writes the id through
 * zzd, zza reads it back, and zzb parses bytes into a message using the default instance.
 */
package com.google.android.gms.internal.home;

/** A request naming one device by its id. */
public final class DecommissionDeviceRequestProto extends GeneratedMessage<DecommissionDeviceRequestProto, DecommissionDeviceRequestProtoBuilder> implements MessageOrBuilder {
    /**
     * Shared default instance; its initializer runs before the static block below registers it,
     * because static initializers run in text order.
     */
    static final DecommissionDeviceRequestProto zze = new DecommissionDeviceRequestProto();
    private String zzb = "";

    private DecommissionDeviceRequestProto() {
    }

    static {
        GeneratedMessage.zzap(DecommissionDeviceRequestProto.class, zze);
    }

    public static DecommissionDeviceRequestProto zzb(byte[] bArr) throws InvalidMessageException {
        return (DecommissionDeviceRequestProto) GeneratedMessage.zzaz(zze, bArr);
    }

    public static DecommissionDeviceRequestProtoBuilder zzc() {
        return (DecommissionDeviceRequestProtoBuilder) zze.zzak();
    }

    public final String zza() {
        return zzb;
    }

    final void zzd(String str) {
        zzb = str;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        // The switch is on method minus one, so method 1 returns (byte) 1, 4 a new empty message,
        // 5 a new builder, 6 the default instance; any other value reaches throw null, which
        // throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DecommissionDeviceRequestProto();
            case 4:
                return new DecommissionDeviceRequestProtoBuilder();
            case 5:
                return zze;
            default:
                throw null;
        }
    }
}
