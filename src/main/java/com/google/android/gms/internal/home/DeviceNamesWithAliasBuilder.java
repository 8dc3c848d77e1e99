/*
 * Builds a DeviceNamesWithAlias from its default instance: each setter calls zzB() before the
 * message's own setter, which throws on a null name, and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class DeviceNamesWithAliasBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    DeviceNamesWithAliasBuilder(final byte[] bs) {
        super(DeviceNamesWithAlias.defaultInstance);
    }
    
    public final DeviceNamesWithAliasBuilder setPrimaryName(final String primaryName) {
        this.zzB();
        ((DeviceNamesWithAlias)super.zza).setPrimaryName(primaryName);
        return this;
    }
    
    public final DeviceNamesWithAliasBuilder setSecondaryName(final String secondaryName) {
        this.zzB();
        ((DeviceNamesWithAlias)super.zza).setSecondaryName(secondaryName);
        return this;
    }

    private DeviceNamesWithAliasBuilder() {
        super(null);
        throw null;
    }
}
