/*
 * A message with no fields. One shared default instance is made and registered with zzap when the
 * class loads, and zza() returns it.
 */
package com.google.android.gms.internal.home;

/** The lock device type of the setup data (ChipSetup.DeviceType.Lock). */
public final class LockDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final LockDeviceTypeProto zzb = new LockDeviceTypeProto();

    static {
        GeneratedMessage.zzap(LockDeviceTypeProto.class, zzb);
    }

    private LockDeviceTypeProto() {
    }

    public static LockDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new LockDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
