/*
 * Message that matches DeviceDescriptorEnvelope field for field: a DeviceDescriptor plus a
 * bitField. It is parsed with parseFrom or built with DeviceDescriptorHolderBuilder. Storing a
 * descriptor sets bit 0, and reading an unset one yields the default descriptor.
 */
package com.google.android.gms.internal.home;

public final class DeviceDescriptorHolder extends GeneratedMessage implements MessageOrBuilder {
    static {
        DeviceDescriptorHolder defaultInstance = new DeviceDescriptorHolder();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DeviceDescriptorHolder.class, defaultInstance);
    }

    static final DeviceDescriptorHolder DEFAULT_INSTANCE;
    private DeviceDescriptor descriptor;
    private int bitField;

    private DeviceDescriptorHolder() {
    }

    public static DeviceDescriptorHolder parseFrom(byte[] data) throws InvalidMessageException {
        return (DeviceDescriptorHolder) GeneratedMessage.zzaz(DEFAULT_INSTANCE, data);
    }

    public static DeviceDescriptorHolderBuilder newBuilder() {
        return (DeviceDescriptorHolderBuilder) DEFAULT_INSTANCE.zzak();
    }

    public final DeviceDescriptor getDescriptor() {
        DeviceDescriptor descriptor = this.descriptor;
        // A null field is answered with DeviceDescriptor.getDefaultInstance(), so the result is
        // never null.
        return descriptor == null ? DeviceDescriptor.getDefaultInstance() : descriptor;
    }

    final void setDescriptor(DeviceDescriptor descriptor) {
        // Fails with NullPointerException on null before anything is stored, so bit 0 is never set
        // without a descriptor.
        descriptor.getClass();
        this.descriptor = descriptor;
        this.bitField |= 1;
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = {"", ""};
                return zzaq(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new DeviceDescriptorHolder();
            case 5:
                return new DeviceDescriptorHolderBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
