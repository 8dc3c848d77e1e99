/*
 * Fluent builder seeded with DeviceDescriptor.DEFAULT_INSTANCE. Each of the three setters calls
 * zzB, casts zza to DeviceDescriptor, stores its one string and returns this, so vendor, product
 * and serial can be set in any order.
 */
package com.google.android.gms.internal.home;

public final class DeviceDescriptorBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DeviceDescriptorBuilder(byte[] marker) {
        super(DeviceDescriptor.DEFAULT_INSTANCE);
    }

    public final DeviceDescriptorBuilder setVendorId(String value) {
        zzB();
        ((DeviceDescriptor) zza).setVendorId(value);
        return this;
    }

    public final DeviceDescriptorBuilder setProductId(String value) {
        zzB();
        ((DeviceDescriptor) zza).setProductId(value);
        return this;
    }

    public final DeviceDescriptorBuilder setSerialNumber(String value) {
        zzB();
        ((DeviceDescriptor) zza).setSerialNumber(value);
        return this;
    }

    private DeviceDescriptorBuilder() {
        super(null);
        throw null;
    }
}
