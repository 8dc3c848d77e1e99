/*
 * Defines a message with no members; zza returns the default zzb that the static block registers.
 * zze serves new instances, plain builders and the default.
 */
package com.google.android.gms.internal.home;

/** The light device type of the setup data (ChipSetup.DeviceType.Light). */
public final class LightDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final LightDeviceTypeProto zzb = new LightDeviceTypeProto();

    static {
        GeneratedMessage.zzap(LightDeviceTypeProto.class, zzb);
    }

    private LightDeviceTypeProto() {
    }

    public static LightDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new LightDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                // Unlike the sibling messages, this switch returns null for unhandled codes
                // instead of throwing, so index 2 and any index above 5 give null.
                return null;
        }
    }
}
