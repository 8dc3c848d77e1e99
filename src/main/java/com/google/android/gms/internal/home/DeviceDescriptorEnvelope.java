/*
 * Message wrapping one DeviceDescriptor, parsed with parseFrom or built with
 * DeviceDescriptorEnvelopeBuilder. setDescriptor stores the descriptor and sets bit 0 of bitField.
 * getDescriptor returns the default descriptor while none is stored.
 */
package com.google.android.gms.internal.home;

public final class DeviceDescriptorEnvelope extends GeneratedMessage implements MessageOrBuilder {
    static {
        DeviceDescriptorEnvelope defaultInstance = new DeviceDescriptorEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DeviceDescriptorEnvelope.class, defaultInstance);
    }

    static final DeviceDescriptorEnvelope DEFAULT_INSTANCE;
    private DeviceDescriptor descriptor;
    /**
     * Starts at 0; setDescriptor sets bit 0, and no method shown clears it.
     */
    private int bitField;

    private DeviceDescriptorEnvelope() {
    }

    public static DeviceDescriptorEnvelope parseFrom(byte[] data) throws InvalidMessageException {
        return (DeviceDescriptorEnvelope) GeneratedMessage.zzaz(DEFAULT_INSTANCE, data);
    }

    public static DeviceDescriptorEnvelopeBuilder newBuilder() {
        return (DeviceDescriptorEnvelopeBuilder) DEFAULT_INSTANCE.zzak();
    }

    public final DeviceDescriptor getDescriptor() {
        DeviceDescriptor descriptor = this.descriptor;
        // Never returns null: an unset field yields DeviceDescriptor.getDefaultInstance().
        return descriptor == null ? DeviceDescriptor.getDefaultInstance() : descriptor;
    }

    final void setDescriptor(DeviceDescriptor value) {
        // getClass() is called only so a null value throws NullPointerException before either
        // field changes.
        value.getClass();
        this.descriptor = value;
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
                return new DeviceDescriptorEnvelope();
            case 5:
                return new DeviceDescriptorEnvelopeBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
