/*
 * Builds an ApplicationGrantProto from the shared default. zza runs zzB() and then stores the
 * device type's number and presence bit.
 */
package com.google.android.gms.internal.home;

import com.google.home.uddm.types.DeviceType;

public final class ApplicationGrantProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ApplicationGrantProtoBuilder(byte[] bytes) {
        super(ApplicationGrantProto.zzf);
    }

    public final ApplicationGrantProtoBuilder zza(DeviceType deviceType) {
        zzB();
        ((ApplicationGrantProto) this.zza).zzc(deviceType);
        return this;
    }
}
