/*
 * Builder for Empty; it starts from Empty.defaultInstance and has no fields to set.
 */
package com.google.android.gms.internal.home;

public final class EmptyBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    EmptyBuilder(final byte[] bs) {
        super(Empty.defaultInstance);
    }

    private EmptyBuilder() {
        super(null);
        throw null;
    }
}
