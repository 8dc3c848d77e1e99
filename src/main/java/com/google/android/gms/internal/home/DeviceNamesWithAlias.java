/*
 * A message of four name strings that the constructor sets empty; the primary and secondary names
 * are read by getters and written by setters that DeviceNamesWithAliasBuilder calls, and
 * newBuilder and getDefaultInstance work from the shared default instance.
 */
package com.google.android.gms.internal.home;

public final class DeviceNamesWithAlias extends GeneratedMessage implements MessageOrBuilder
{
    static final DeviceNamesWithAlias defaultInstance;
    private String alias;
    private String nickname;
    private String primaryName;
    private String secondaryName;
    
    static {
        // The assignment inside the argument runs before zzap is called, so registration receives
        // the new instance, not null.
        GeneratedMessage.zzap(DeviceNamesWithAlias.class, defaultInstance = new DeviceNamesWithAlias());
    }
    
    private DeviceNamesWithAlias() {
        super();
        this.primaryName = "";
        this.alias = "";
        this.nickname = "";
        this.secondaryName = "";
    }
    
    public static DeviceNamesWithAliasBuilder newBuilder() {
        return (DeviceNamesWithAliasBuilder)DeviceNamesWithAlias.defaultInstance.zzak();
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // The cases are out of order, but the switch is on method minus one: 1 gives (byte) 1, 3
        // the zzaq result over a four-entry table, 4 a new message, 5 a new builder, 6 the
        // default; 2 and any other value throw NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return DeviceNamesWithAlias.defaultInstance;
            }
            case 4: {
                return new DeviceNamesWithAliasBuilder((byte[])null);
            }
            case 3: {
                return new DeviceNamesWithAlias();
            }
            case 2: {
                final Object[] array = { "", "", "", "" };
                return zzaq(DeviceNamesWithAlias.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static DeviceNamesWithAlias getDefaultInstance() {
        return DeviceNamesWithAlias.defaultInstance;
    }
    
    public final String getPrimaryName() {
        return this.primaryName;
    }
    
    public final String getSecondaryName() {
        return this.secondaryName;
    }
    
    final void setPrimaryName(final String primaryName) {
        // getClass() makes a null name throw NullPointerException before the field changes, so the
        // old value stays.
        primaryName.getClass();
        this.primaryName = primaryName;
    }
    
    final void setSecondaryName(final String secondaryName) {
        secondaryName.getClass();
        this.secondaryName = secondaryName;
    }
}
