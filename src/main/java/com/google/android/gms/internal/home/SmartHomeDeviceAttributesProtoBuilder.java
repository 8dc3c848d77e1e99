/*
 * Sets the string of a SmartHomeDeviceAttributesProto, calling zzB first and then the message's
 * zzd, which also marks the field present.
 */
package com.google.android.gms.internal.home;

public final class SmartHomeDeviceAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SmartHomeDeviceAttributesProtoBuilder(byte[] bytes) {
        super(SmartHomeDeviceAttributesProto.zzf);
    }

    public final SmartHomeDeviceAttributesProtoBuilder zza(String str) {
        zzB();
        ((SmartHomeDeviceAttributesProto) this.zza).zzd(str);
        return this;
    }
}
