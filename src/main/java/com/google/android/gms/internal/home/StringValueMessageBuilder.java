package com.google.android.gms.internal.home;

/** Builder of {@link DecommissionDeviceInfo}. */
public final class StringValueMessageBuilder extends zzbfc implements zzbgs {
    StringValueMessageBuilder(final byte[] array) {
        super(DecommissionDeviceInfo.DEFAULT_INSTANCE);
    }
}
