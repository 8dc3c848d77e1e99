/*
 * Message holding three strings, vendorId, productId and serialNumber, written only through
 * DeviceDescriptorBuilder and read through getters. It has no parseFrom of its own. It appears as
 * the field inside DeviceDescriptorEnvelope and DeviceDescriptorHolder, whose getters fall back to
 * getDefaultInstance when no descriptor is stored.
 */
package com.google.android.gms.internal.home;

public final class DeviceDescriptor extends GeneratedMessage implements MessageOrBuilder {
    static {
        DeviceDescriptor defaultInstance = new DeviceDescriptor();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DeviceDescriptor.class, defaultInstance);
    }

    static final DeviceDescriptor DEFAULT_INSTANCE;
    private String vendorId;
    private String productId;
    private String serialNumber;

    /**
     * The constructor fills all three strings with empty values, so every instance,
     * DEFAULT_INSTANCE included, starts with non-null fields.
     */
    private DeviceDescriptor() {
        this.vendorId = "";
        this.productId = "";
        this.serialNumber = "";
    }

    public static DeviceDescriptorBuilder newBuilder() {
        return (DeviceDescriptorBuilder) DEFAULT_INSTANCE.zzak();
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = {"", "", ""};
                return zzaq(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new DeviceDescriptor();
            case 5:
                return new DeviceDescriptorBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Returns the shared instance from the static block; the envelope and holder getters return it
     * in place of a null field.
     */
    public static DeviceDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getVendorId() {
        return this.vendorId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * Package-private, so outside the package only DeviceDescriptorBuilder changes these fields.
     */
    final void setVendorId(String value) {
        this.vendorId = value;
    }

    final void setProductId(String value) {
        this.productId = value;
    }

    final void setSerialNumber(String value) {
        this.serialNumber = value;
    }
}
