/*
 * Holds a device name and a kind stored as a raw int, which is converted to DeviceKind on read and
 * from it on write. A TypedDevice is either parsed from bytes or built with TypedDeviceBuilder,
 * whose setters call setName and setType. At class load the default instance is registered, then
 * passed to a second call, zzar, together with ExtensionHostMessage's default instance.
 */
package com.google.android.gms.internal.home;

public final class TypedDevice extends GeneratedMessage implements MessageOrBuilder
{
    static final TypedDevice defaultInstance;
    private String name;
    private int typeNumber;
    
    static {
        GeneratedMessage.zzap(TypedDevice.class, defaultInstance = new TypedDevice());
        // This call must stay after the assignment above, because it reads
        // TypedDevice.defaultInstance.
        GeneratedMessage.zzar(ExtensionHostMessage.getDefaultInstance(), TypedDevice.defaultInstance, TypedDevice.defaultInstance, null, 75, FieldType.MESSAGE, TypedDevice.class);
    }
    
    private TypedDevice() {
        super();
        this.name = "";
    }
    
    public static TypedDevice parseFrom(final byte[] array) throws InvalidMessageException {
        return (TypedDevice)GeneratedMessage.zzaz(TypedDevice.defaultInstance, array);
    }
    
    public static TypedDeviceBuilder newBuilder() {
        return (TypedDeviceBuilder)TypedDevice.defaultInstance.zzak();
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return TypedDevice.defaultInstance;
            }
            case 4: {
                return new TypedDeviceBuilder((byte[])null);
            }
            case 3: {
                return new TypedDevice();
            }
            case 2: {
                final Object[] array = { "", "" };
                return zzaq(TypedDevice.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final DeviceKind getType() {
        // A stored 0 gives UNSPECIFIED and 1 gives BRIDGED_DEVICE. Any other number, such as 5,
        // falls through to UNRECOGNIZED, so the result is never null.
        int n = this.typeNumber;
        DeviceKind deviceKind;
        if (n != 0) {
            if (n != 1) {
                deviceKind = null;
            }
            else {
                deviceKind = DeviceKind.BRIDGED_DEVICE;
            }
        }
        else {
            deviceKind = DeviceKind.UNSPECIFIED;
        }
        DeviceKind unrecognized;
        if ((unrecognized = deviceKind) == null) {
            unrecognized = DeviceKind.UNRECOGNIZED;
        }
        return unrecognized;
    }
    
    final void setName(final String name) {
        this.name = name;
    }
    
    final void setType(final DeviceKind deviceKind) {
        // Stores the kind's number, so a null kind throws a NullPointerException here. Passing
        // UNRECOGNIZED stores ProtoEnumHelper.zza() rather than -1.
        this.typeNumber = deviceKind.getNumber();
    }
}
