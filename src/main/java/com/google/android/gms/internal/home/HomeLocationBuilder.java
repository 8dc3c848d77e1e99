/*
 * Builder for HomeLocation that always starts from HomeLocation.DEFAULT_INSTANCE; its byte array
 * argument is not read.
 */
package com.google.android.gms.internal.home;

/** Builder of {@link HomeLocation}. */
public final class HomeLocationBuilder extends GeneratedBuilder implements MessageOrBuilder {
    HomeLocationBuilder(final byte[] array) {
        super(HomeLocation.DEFAULT_INSTANCE);
    }
}
