/*
 * A field-less message that serves as the blinds choice in the device-type group of
 * ChipSetupProto; one default instance is built at class load, registered with zzap, and handed
 * out by zza.
 */
package com.google.android.gms.internal.home;

/** The blinds device type of the setup data (ChipSetup.DeviceType.Blinds). */
public final class BlindsDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final BlindsDeviceTypeProto zzb = new BlindsDeviceTypeProto();

    static {
        GeneratedMessage.zzap(BlindsDeviceTypeProto.class, zzb);
    }

    private BlindsDeviceTypeProto() {
    }

    public static BlindsDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Request codes: 1 gets byte 1, 4 a fresh empty instance, 5 a builder seeded with the
        // default, 6 the default itself, and any other code gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BlindsDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
