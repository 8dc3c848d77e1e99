/*
 * Builder for Position; it starts from Position.defaultInstance and declares no setters.
 */
package com.google.android.gms.internal.home;

public final class PositionBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    PositionBuilder(final byte[] bs) {
        super(Position.defaultInstance);
    }

    private PositionBuilder() {
        super(null);
        throw null;
    }
}
