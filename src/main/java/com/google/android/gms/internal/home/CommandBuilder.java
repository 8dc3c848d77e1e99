/*
 * Fills in a CommandMessage through chained calls: each setter calls zzB, then casts the inherited
 * zza to CommandMessage, forwards the value to the matching setter there and returns this builder.
 * The builder starts from CommandMessage.defaultInstance. getTagsList reads the same held message
 * but does not call zzB first.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class CommandBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    CommandBuilder(final byte[] bs) {
        super(CommandMessage.defaultInstance);
    }
    
    public final CommandBuilder setConfig(final DeviceNamesWithAlias config) {
        this.zzB();
        ((CommandMessage)super.zza).setConfig(config);
        return this;
    }
    
    public final CommandBuilder setDetail(final String detail) {
        this.zzB();
        ((CommandMessage)super.zza).setDetail(detail);
        return this;
    }
    
    public final CommandBuilder setLabel(final String label) {
        this.zzB();
        ((CommandMessage)super.zza).setLabel(label);
        return this;
    }
    
    public final CommandBuilder setNote(final String note) {
        this.zzB();
        ((CommandMessage)super.zza).setNote(note);
        return this;
    }
    
    public final CommandBuilder setSummary(final String summary) {
        this.zzB();
        ((CommandMessage)super.zza).setSummary(summary);
        return this;
    }
    
    public final CommandBuilder setTarget(final CommandTargetExpression target) {
        this.zzB();
        ((CommandMessage)super.zza).setTarget(target);
        return this;
    }

    /**
     * Hands back a read-only view, so tags change only through addAllTags; a write through the
     * view throws UnsupportedOperationException.
     */
    public final List getTagsList() {
        return Collections.unmodifiableList(((CommandMessage)super.zza).getTagsList());
    }

    public final CommandBuilder addAllTags(final Iterable iterable) {
        this.zzB();
        ((CommandMessage)super.zza).addAllTags(iterable);
        return this;
    }

    /**
     * Any call throws a NullPointerException, so the package-private constructor is the only one
     * that yields a builder.
     */
    private CommandBuilder() {
        super(null);
        throw null;
    }
}
