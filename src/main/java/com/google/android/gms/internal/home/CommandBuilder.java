package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class CommandBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    CommandBuilder(final byte[] bs) {
        super(Command2.defaultInstance);
    }
    
    public final CommandBuilder setConfig(final DeviceNames2 config) {
        this.zzB();
        ((Command2)super.zza).setConfig(config);
        return this;
    }
    
    public final CommandBuilder setDetail(final String detail) {
        this.zzB();
        ((Command2)super.zza).setDetail(detail);
        return this;
    }
    
    public final CommandBuilder setLabel(final String label) {
        this.zzB();
        ((Command2)super.zza).setLabel(label);
        return this;
    }
    
    public final CommandBuilder setNote(final String note) {
        this.zzB();
        ((Command2)super.zza).setNote(note);
        return this;
    }
    
    public final CommandBuilder setSummary(final String summary) {
        this.zzB();
        ((Command2)super.zza).setSummary(summary);
        return this;
    }
    
    public final CommandBuilder setTarget(final Expression2 target) {
        this.zzB();
        ((Command2)super.zza).setTarget(target);
        return this;
    }

    public final List getTagsList() {
        return Collections.unmodifiableList(((Command2)super.zza).getTagsList());
    }

    public final CommandBuilder addAllTags(final Iterable iterable) {
        this.zzB();
        ((Command2)super.zza).addAllTags(iterable);
        return this;
    }

    private CommandBuilder() {
        super(null);
        throw null;
    }
}
