/*
 * Sets the name and kind on a TypedDevice that starts from its default instance. Each setter calls
 * zzB before it writes to the message held in zza, then returns this builder so calls can be
 * chained.
 */
package com.google.android.gms.internal.home;

public final class TypedDeviceBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    TypedDeviceBuilder(final byte[] bs) {
        super(TypedDevice.defaultInstance);
    }

    public final TypedDeviceBuilder setName(final String name) {
        this.zzB();
        ((TypedDevice)super.zza).setName(name);
        return this;
    }
    
    public final TypedDeviceBuilder setType(final DeviceKind deviceKind) {
        this.zzB();
        ((TypedDevice)super.zza).setType(deviceKind);
        return this;
    }

    private TypedDeviceBuilder() {
        super(null);
        throw null;
    }
}
