/*
 * Builder for StringMessage2; setValue changes the wrapped message and returns the builder.
 */
package com.google.android.gms.internal.home;

public final class StringMessageBuilder2 extends GeneratedMessageBuilder implements MessageOrBuilder {
    StringMessageBuilder2(final byte[] array) {
        super(StringMessage2.defaultInstance);
    }

    public final StringMessageBuilder2 setValue(final String value) {
        // zzB is called before the cast and the write to this.zza. A null value throws from
        // StringMessage2.setValue, so value stays unchanged.
        this.zzB();
        ((StringMessage2)this.zza).setValue(value);
        return this;
    }
    
    private StringMessageBuilder2() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
