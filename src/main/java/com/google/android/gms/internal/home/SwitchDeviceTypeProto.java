/*
 * Generated message with no fields of its own; zza() returns the shared zzb instance that the
 * field initializer creates and the static block passes to zzap.
 */
package com.google.android.gms.internal.home;

/** The switch device type of the setup data (ChipSetup.DeviceType.Switch). */
public final class SwitchDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final SwitchDeviceTypeProto zzb = new SwitchDeviceTypeProto();

    static {
        GeneratedMessage.zzap(SwitchDeviceTypeProto.class, zzb);
    }

    private SwitchDeviceTypeProto() {
    }

    public static SwitchDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Only operations 1, 4, 5 and 6 are answered; any other number, including 3, returns null
        // instead of throwing, and the builder is a plain GeneratedMessageBuilder over zzb.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SwitchDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
