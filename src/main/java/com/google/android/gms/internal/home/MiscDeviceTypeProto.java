/*
 * Message type with no fields. Its single shared default instance, zzb, is created and registered
 * with GeneratedMessage.zzap when the class loads.
 */
package com.google.android.gms.internal.home;

/** The misc device type of the setup data (ChipSetup.DeviceType.Misc). */
public final class MiscDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final MiscDeviceTypeProto zzb = new MiscDeviceTypeProto();

    static {
        GeneratedMessage.zzap(MiscDeviceTypeProto.class, zzb);
    }

    private MiscDeviceTypeProto() {
    }

    public static MiscDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Dispatches on method-1. Code 0 returns the flag 1, 3 a fresh instance, 4 a
        // GeneratedMessageBuilder started from zzb, and 5 zzb itself. Every other code, 2
        // included, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MiscDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
