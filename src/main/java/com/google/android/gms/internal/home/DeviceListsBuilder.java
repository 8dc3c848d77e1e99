/*
 * Builder seeded with ItemList.defaultInstance; addAllDeviceLists calls zzB, casts zza to ItemList
 * and forwards to addAllItems.
 */
package com.google.android.gms.internal.home;

public final class DeviceListsBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DeviceListsBuilder(byte[] marker) {
        super(ItemList.defaultInstance);
    }

    public final DeviceListsBuilder addAllDeviceLists(Iterable values) {
        zzB();
        ((ItemList) zza).addAllItems(values);
        return this;
    }

    private DeviceListsBuilder() {
        super(null);
        throw null;
    }
}
