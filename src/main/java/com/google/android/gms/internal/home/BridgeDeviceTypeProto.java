/*
 * A field-less message that serves as the bridge choice in the device-type group of
 * ChipSetupProto; one default instance is built at class load, registered with zzap, and handed
 * out by zza.
 */
package com.google.android.gms.internal.home;

/** The bridge device type of the setup data (ChipSetup.DeviceType.Bridge). */
public final class BridgeDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final BridgeDeviceTypeProto zzb = new BridgeDeviceTypeProto();

    static {
        GeneratedMessage.zzap(BridgeDeviceTypeProto.class, zzb);
    }

    private BridgeDeviceTypeProto() {
    }

    public static BridgeDeviceTypeProto zza() {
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
                return new BridgeDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
