package com.google.android.gms.internal.home;

public final class ListMessageBuilder extends zzbfc implements zzbgs {
    ListMessageBuilder(final byte[] array) {
        super(ListMessage.defaultInstance);
    }

    private ListMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
