/*
 * Sets the label and text on a LabelledText that starts from its default instance. Each setter
 * calls zzB before it writes to the message held in zza, then returns this builder.
 */
package com.google.android.gms.internal.home;

public final class LabelledTextBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    LabelledTextBuilder(final byte[] bs) {
        super(LabelledText.defaultInstance);
    }
    
    public final LabelledTextBuilder setLabel(final String label) {
        this.zzB();
        ((LabelledText)super.zza).setLabel(label);
        return this;
    }
    
    public final LabelledTextBuilder setText(final String text) {
        this.zzB();
        ((LabelledText)super.zza).setText(text);
        return this;
    }

    private LabelledTextBuilder() {
        super(null);
        throw null;
    }
}
