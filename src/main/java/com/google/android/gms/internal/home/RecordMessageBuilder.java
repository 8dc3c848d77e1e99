/*
 * Each setter calls zzB, forwards to the same-named setter on the held RecordMessage and returns
 * this for chaining. The int and long setters share one value slot, so calling both keeps only the
 * later value and its kind.
 */
package com.google.android.gms.internal.home;

public final class RecordMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    RecordMessageBuilder(final byte[] array) {
        super(RecordMessage.defaultInstance);
    }

    public final RecordMessageBuilder setIntValue(final long n) {
        this.zzB();
        ((RecordMessage)this.zza).setIntValue(n);
        return this;
    }
    
    public final RecordMessageBuilder setLongValue(final long n) {
        this.zzB();
        ((RecordMessage)this.zza).setLongValue(n);
        return this;
    }
    
    public final RecordMessageBuilder setText(final String text) {
        this.zzB();
        ((RecordMessage)this.zza).setText(text);
        return this;
    }
    
    private RecordMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
