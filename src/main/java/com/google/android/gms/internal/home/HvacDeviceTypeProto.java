/*
 * Empty message type with one shared default zzb, registered through zzap when the class loads and
 * returned by zza().
 */
package com.google.android.gms.internal.home;

/** The HVAC device type of the setup data (ChipSetup.DeviceType.Hvac). */
public final class HvacDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final HvacDeviceTypeProto zzb = new HvacDeviceTypeProto();

    static {
        GeneratedMessage.zzap(HvacDeviceTypeProto.class, zzb);
    }

    private HvacDeviceTypeProto() {
    }

    public static HvacDeviceTypeProto zza() {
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
                return new HvacDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
