/*
 * Builder for Group messages; it starts from Group.defaultInstance and declares no setters.
 */
package com.google.android.gms.internal.home;

public final class GroupBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    GroupBuilder(final byte[] bs) {
        super(Group.defaultInstance);
    }

    private GroupBuilder() {
        super(null);
        throw null;
    }
}
