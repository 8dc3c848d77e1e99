package com.google.android.gms.internal.home;

public final class RecordBuilder2 extends GeneratedMessageBuilder implements MessageOrBuilder {
    RecordBuilder2(final byte[] array) {
        super(Record2.defaultInstance);
    }

    public final RecordBuilder2 setIntValue(final long n) {
        this.zzB();
        ((Record2)this.zza).setIntValue(n);
        return this;
    }
    
    public final RecordBuilder2 setLongValue(final long n) {
        this.zzB();
        ((Record2)this.zza).setLongValue(n);
        return this;
    }
    
    public final RecordBuilder2 setText(final String text) {
        this.zzB();
        ((Record2)this.zza).setText(text);
        return this;
    }
    
    private RecordBuilder2() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
