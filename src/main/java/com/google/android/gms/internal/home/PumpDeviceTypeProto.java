/*
 * A message with no fields, registered with the runtime under the single instance zzb, which zza()
 * hands out.
 */
package com.google.android.gms.internal.home;

/** The pump device type of the setup data (ChipSetup.DeviceType.Pump). */
public final class PumpDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final PumpDeviceTypeProto zzb = new PumpDeviceTypeProto();

    static {
        GeneratedMessage.zzap(PumpDeviceTypeProto.class, zzb);
    }

    private PumpDeviceTypeProto() {
    }

    public static PumpDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Switches on method minus one: 0 returns 1, 3 makes a new empty message, 4 a plain
        // GeneratedMessageBuilder over zzb and 5 returns zzb; any other index, 2 among them,
        // returns null instead of throwing.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PumpDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
