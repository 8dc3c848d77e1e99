/*
 * Stores one DeviceType as its number, together with a presence bit; it is built through
 * ApplicationGrantProtoBuilder and read back by zza(). The shared default instance zzf is created
 * and registered in the static block. zze answers the runtime's operation codes the same way as
 * the other messages here.
 */
package com.google.android.gms.internal.home;

import com.google.home.uddm.types.DeviceType;

public final class ApplicationGrantProto extends GeneratedMessage implements MessageOrBuilder {
    static final ApplicationGrantProto zzf;
    /**
     * Bit 1 is set by zzc; nothing in this class reads it.
     */
    private int zzb;
    private int zze;

    private ApplicationGrantProto() {
    }

    public static ApplicationGrantProtoBuilder zzb() {
        return (ApplicationGrantProtoBuilder) zzf.zzak();
    }

    static {
        zzf = new ApplicationGrantProto();
        GeneratedMessage.zzap(ApplicationGrantProto.class, zzf);
    }

    public final DeviceType zza() {
        DeviceType deviceType;
        // A number that forNumber cannot map comes back null and is reported as
        // DeviceType.UNRECOGNIZED, so callers of zza never see null.
        DeviceType forNumber = DeviceType.forNumber(this.zze);
        if (forNumber == null) {
            deviceType = null;
        } else {
            deviceType = forNumber;
        }
        return deviceType == null ? DeviceType.UNRECOGNIZED : deviceType;
    }

    final void zzc(DeviceType deviceType) {
        this.zze = deviceType.getNumber();
        this.zzb |= 1;
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new ApplicationGrantProto();
            case 4:
                return new ApplicationGrantProtoBuilder(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }
}
