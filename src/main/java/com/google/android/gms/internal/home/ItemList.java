/*
 * Holds a repeated list of items. An ItemList is either parsed from bytes with parseFrom or filled
 * through the DeviceListsBuilder that newBuilder returns. The static block stores the new instance
 * in defaultInstance before passing it to zzap. The field table in zze names DeviceNames as the
 * item class.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ItemList extends GeneratedMessage implements MessageOrBuilder {
    static final ItemList defaultInstance;
    private RepeatedFieldList items;

    static {
        ItemList items = new ItemList();
        defaultInstance = items;
        GeneratedMessage.zzap(ItemList.class, items);
    }

    private ItemList() {
        this.items = zzaw();
    }

    /**
     * Any failure reported by zzaz reaches the caller as the declared InvalidMessageException.
     */
    public static ItemList parseFrom(final byte[] array) throws InvalidMessageException {
        return (ItemList) GeneratedMessage.zzaz(defaultInstance, array);
    }

    public static DeviceListsBuilder newBuilder() {
        return (DeviceListsBuilder) ItemList.defaultInstance.zzak();
    }

    final void addAllItems(final Iterable iterable) {
        // If zza on the current list returns false, the list is first replaced by the result of
        // zzax. Only then are the elements appended, so the append always goes to the list held
        // after this check.
        if (!this.items.zza()) {
            this.items = GeneratedMessage.zzax(this.items);
        }
        AbstractProtoMessage.zzae(iterable, this.items);
    }

    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ItemList.defaultInstance;
            }
            case 4: {
                return new DeviceListsBuilder(null);
            }
            case 3: {
                return new ItemList();
            }
            case 2: {
                final Object[] array = {"", DeviceNames.class};
                return zzaq(ItemList.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final List getItems() {
        return this.items;
    }
}
