/*
 * Each of the six methods it overrides throws a NullPointerException, and the overrides are final,
 * so subclasses cannot replace them.
 */
package com.google.android.gms.internal.home;

import java.io.IOException;

@Deprecated
public abstract class StubWritableMessage implements WritableMessage {
    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final void zzaC(MessageOutput output) throws IOException {
        throw null;
    }

    @Override
    public final ProtoMessageBuilder zzaD() {
        throw null;
    }

    @Override
    public final ProtoMessageBuilder zzaE() {
        throw null;
    }

    @Override
    public final ByteString zzab() {
        throw null;
    }

    @Override
    public final WritableMessage zzc() {
        throw null;
    }
}
