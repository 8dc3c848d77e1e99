/*
 * Declares a message type with no fields; its shared default instance is created and registered
 * when the class loads and is returned by zza().
 */
package com.google.android.gms.internal.home;

/** The sensor device type of the setup data (ChipSetup.DeviceType.Sensor). */
public final class SensorDeviceTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final SensorDeviceTypeProto zzb = new SensorDeviceTypeProto();

    static {
        GeneratedMessage.zzap(SensorDeviceTypeProto.class, zzb);
    }

    private SensorDeviceTypeProto() {
    }

    public static SensorDeviceTypeProto zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Only indexes 0, 3, 4 and 5 are handled; every other index, including the message-info
        // index 2 that sibling types answer, returns null instead of throwing.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SensorDeviceTypeProto();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
