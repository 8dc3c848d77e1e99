/*
 * A message with no fields, registered with the runtime under its one shared instance zzb, which
 * zza() returns.
 */
package com.google.android.gms.internal.home;

/** The plug device type of the setup data (ChipSetup.DeviceType.Plug). */
public final class PlugDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final PlugDeviceTypeProto zzb = new PlugDeviceTypeProto();

    static {
        GeneratedMessage.zzap(PlugDeviceTypeProto.class, zzb);
    }

    private PlugDeviceTypeProto() {
    }

    public static PlugDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Keyed on method minus one: 0 gives 1, 3 a new empty message, 4 a plain
        // GeneratedMessageBuilder over zzb and 5 zzb itself; every other index, 2 included,
        // returns null rather than throwing.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PlugDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
