/*
 * Builder for Properties; it starts from Properties.defaultInstance and declares no setters.
 */
package com.google.android.gms.internal.home;

public final class PropertiesBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    PropertiesBuilder(final byte[] bs) {
        super(Properties.defaultInstance);
    }

    private PropertiesBuilder() {
        super(null);
        throw null;
    }
}
