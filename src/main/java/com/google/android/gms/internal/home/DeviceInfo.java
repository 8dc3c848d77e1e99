/*
 * Holds a device's name, model, manufacturer and version strings plus two boolean flags. The
 * strings start empty and the flags false, and one shared default instance is registered through
 * zzap when the class loads.
 */
package com.google.android.gms.internal.home;

public final class DeviceInfo extends GeneratedMessage implements MessageOrBuilder
{
    static final DeviceInfo defaultInstance;
    private boolean flagOne;
    private boolean flagTwo;
    private String manufacturer;
    private String model;
    private String name;
    private String version;
    
    static {
        GeneratedMessage.zzap(DeviceInfo.class, defaultInstance = new DeviceInfo());
    }
    
    private DeviceInfo() {
        super();
        this.name = "";
        this.model = "";
        this.manufacturer = "";
        this.version = "";
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Codes are offset by one. For example, n=6 reaches case 5 and returns the default
        // instance, and n=1 reaches case 0 and returns the byte 1. n=2, which lands on case 1, and
        // any n above 6 fall to default and throw a NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return DeviceInfo.defaultInstance;
            }
            case 4: {
                return new DeviceInfoBuilder((byte[])null);
            }
            case 3: {
                return new DeviceInfo();
            }
            case 2: {
                final Object[] array = { "", "", "", "", "", "" };
                return zzaq(DeviceInfo.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
