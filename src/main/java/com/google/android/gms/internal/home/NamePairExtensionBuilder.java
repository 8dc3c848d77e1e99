/*
 * Builder whose setFirst and setSecond each call zzB, then call the matching package-private
 * setter of the held NamePairExtension, and return this.
 */
package com.google.android.gms.internal.home;

public final class NamePairExtensionBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    NamePairExtensionBuilder(final byte[] array) {
        super(NamePairExtension.defaultInstance);
    }

    /**
     * Through NamePairExtension.setFirst, this also sets bit 0x1 of the message.
     */
    public final NamePairExtensionBuilder setFirst(final String first) {
        this.zzB();
        ((NamePairExtension)this.zza).setFirst(first);
        return this;
    }
    
    public final NamePairExtensionBuilder setSecond(final String second) {
        this.zzB();
        ((NamePairExtension)this.zza).setSecond(second);
        return this;
    }
    
    private NamePairExtensionBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
