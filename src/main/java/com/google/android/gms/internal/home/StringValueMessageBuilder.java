/*
 * Adds no setters; the argument is ignored and every builder starts from
 * DecommissionDeviceInfo.DEFAULT_INSTANCE.
 */
package com.google.android.gms.internal.home;

/** Builder of {@link DecommissionDeviceInfo}. */
public final class StringValueMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    StringValueMessageBuilder(final byte[] array) {
        super(DecommissionDeviceInfo.DEFAULT_INSTANCE);
    }
}
