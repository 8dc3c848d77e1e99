package com.google.android.gms.internal.home;

public final class NamePairMessageBuilder2 extends GeneratedMessageBuilder implements MessageOrBuilder {
    NamePairMessageBuilder2(final byte[] array) {
        super(NamePairMessage2.defaultInstance);
    }

    public final NamePairMessageBuilder2 setFirst(final String first) {
        this.zzB();
        ((NamePairMessage2)this.zza).setFirst(first);
        return this;
    }
    
    public final NamePairMessageBuilder2 setSecond(final String second) {
        this.zzB();
        ((NamePairMessage2)this.zza).setSecond(second);
        return this;
    }
    
    private NamePairMessageBuilder2() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
