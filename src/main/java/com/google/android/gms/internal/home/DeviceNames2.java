package com.google.android.gms.internal.home;

public final class DeviceNames2 extends GeneratedMessage implements MessageOrBuilder
{
    static final DeviceNames2 defaultInstance;
    private String alias;
    private String nickname;
    private String primaryName;
    private String secondaryName;
    
    static {
        GeneratedMessage.zzap(DeviceNames2.class, defaultInstance = new DeviceNames2());
    }
    
    private DeviceNames2() {
        super();
        this.primaryName = "";
        this.alias = "";
        this.nickname = "";
        this.secondaryName = "";
    }
    
    public static DeviceNamesBuilder2 newBuilder() {
        return (DeviceNamesBuilder2)DeviceNames2.defaultInstance.zzak();
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return DeviceNames2.defaultInstance;
            }
            case 4: {
                return new DeviceNamesBuilder2((byte[])null);
            }
            case 3: {
                return new DeviceNames2();
            }
            case 2: {
                final Object[] array = { "", "", "", "" };
                return zzaq(DeviceNames2.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static DeviceNames2 getDefaultInstance() {
        return DeviceNames2.defaultInstance;
    }
    
    public final String getPrimaryName() {
        return this.primaryName;
    }
    
    public final String getSecondaryName() {
        return this.secondaryName;
    }
    
    final void setPrimaryName(final String primaryName) {
        primaryName.getClass();
        this.primaryName = primaryName;
    }
    
    final void setSecondaryName(final String secondaryName) {
        secondaryName.getClass();
        this.secondaryName = secondaryName;
    }
}
