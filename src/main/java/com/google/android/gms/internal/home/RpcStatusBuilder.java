/*
 * Builder seeded with RpcStatus's default zzg; it offers no setters, and the byte array argument
 * is never read.
 */
package com.google.android.gms.internal.home;

public final class RpcStatusBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    RpcStatusBuilder(byte[] bytes) {
        super(RpcStatus.zzg);
    }

    private RpcStatusBuilder() {
        super(null);
        throw null;
    }
}
