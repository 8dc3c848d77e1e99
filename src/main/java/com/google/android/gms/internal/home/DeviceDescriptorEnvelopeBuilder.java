/*
 * Builder seeded with DeviceDescriptorEnvelope.DEFAULT_INSTANCE; setDescriptor calls zzB, casts
 * zza, stores the descriptor and returns this.
 */
package com.google.android.gms.internal.home;

public final class DeviceDescriptorEnvelopeBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DeviceDescriptorEnvelopeBuilder(byte[] marker) {
        super(DeviceDescriptorEnvelope.DEFAULT_INSTANCE);
    }

    public final DeviceDescriptorEnvelopeBuilder setDescriptor(DeviceDescriptor value) {
        zzB();
        ((DeviceDescriptorEnvelope) zza).setDescriptor(value);
        return this;
    }

    private DeviceDescriptorEnvelopeBuilder() {
        super(null);
        throw null;
    }
}
