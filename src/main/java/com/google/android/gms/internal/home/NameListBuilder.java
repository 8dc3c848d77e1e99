/*
 * Builder for NameList; it starts from NameList.defaultInstance and declares no setters.
 */
package com.google.android.gms.internal.home;

public final class NameListBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    NameListBuilder(final byte[] bs) {
        super(NameList.defaultInstance);
    }

    private NameListBuilder() {
        super(null);
        throw null;
    }
}
