/*
 * Empty message type with one shared default zzb, registered through zzap when the class loads and
 * returned by zza().
 */
package com.google.android.gms.internal.home;

/** The hub device type of the setup data (ChipSetup.DeviceType.Hub). */
public final class HubDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final HubDeviceTypeProto zzb = new HubDeviceTypeProto();

    static {
        GeneratedMessage.zzap(HubDeviceTypeProto.class, zzb);
    }

    private HubDeviceTypeProto() {
    }

    public static HubDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Code 4 yields a new instance and code 5 a GeneratedMessageBuilder over zzb; any code
        // without a case gets null back, not an exception.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HubDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
