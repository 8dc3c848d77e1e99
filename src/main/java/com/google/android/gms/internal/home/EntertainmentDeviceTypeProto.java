/*
 * Declares a message with no fields of its own, kept as a registered default instance that zza
 * returns.
 */
package com.google.android.gms.internal.home;

/** The entertainment device type of the setup data (ChipSetup.DeviceType.Entertainment). */
public final class EntertainmentDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final EntertainmentDeviceTypeProto zzb = new EntertainmentDeviceTypeProto();

    static {
        GeneratedMessage.zzap(EntertainmentDeviceTypeProto.class, zzb);
    }

    private EntertainmentDeviceTypeProto() {
    }

    /**
     * Always the same shared instance, never a new one.
     */
    public static EntertainmentDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // An index not listed returns null rather than throwing.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new EntertainmentDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
