/*
 * Adds no setters; both constructors start from ReadObjectsResponse.zzf, the package one ignoring
 * its argument.
 */
package com.google.android.gms.internal.home;

public final class ReadObjectsResponseBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    private ReadObjectsResponseBuilder() {
        super(ReadObjectsResponse.zzf);
    }

    ReadObjectsResponseBuilder(byte[] unused) {
        this();
    }
}
