/*
 * Builder for NamedRecordMessage, whose setters change the wrapped message and return the builder
 * for chaining.
 */
package com.google.android.gms.internal.home;

public final class NamedRecordMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    NamedRecordMessageBuilder(final byte[] array) {
        super(NamedRecordMessage.defaultInstance);
    }

    public final NamedRecordMessageBuilder setName(final String name) {
        // zzB runs before each change to this.zza, and both setters keep that order. Each returns
        // this, so calls can chain, for example newBuilder().setName(n).setRecord(r).
        this.zzB();
        ((NamedRecordMessage)this.zza).setName(name);
        return this;
    }
    
    public final NamedRecordMessageBuilder setRecord(final RecordMessage record) {
        this.zzB();
        ((NamedRecordMessage)this.zza).setRecord(record);
        return this;
    }
    
    private NamedRecordMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
