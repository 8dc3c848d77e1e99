/*
 * Pairs a label with one value kept in a single Object slot, and valueCase records what that slot
 * holds: 2 for text, 3 for a number, 0 when empty. Getters check valueCase before they cast, so
 * reading the wrong kind returns an empty string or 0 rather than throwing. LabelledTextBuilder
 * reaches setLabel and setText.
 */
package com.google.android.gms.internal.home;

public final class LabelledText extends GeneratedMessage implements MessageOrBuilder
{
    static final LabelledText defaultInstance;
    private Object value;
    private String label;
    private int valueCase;
    
    static {
        GeneratedMessage.zzap(LabelledText.class, defaultInstance = new LabelledText());
    }
    
    private LabelledText() {
        super();
        this.valueCase = 0;
        this.label = "";
    }
    
    public static LabelledTextBuilder newBuilder() {
        return (LabelledTextBuilder)LabelledText.defaultInstance.zzak();
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return LabelledText.defaultInstance;
            }
            case 4: {
                return new LabelledTextBuilder((byte[])null);
            }
            case 3: {
                return new LabelledText();
            }
            case 2: {
                final Object[] array = { "", "", "" };
                return zzaq(LabelledText.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static LabelledText getDefaultInstance() {
        return LabelledText.defaultInstance;
    }
    
    public final String getLabel() {
        return this.label;
    }
    
    /**
     * Unboxes the stored Long only when valueCase is 3. After setText, valueCase is 2 and this
     * returns 0.
     */
    public final long getNumericValue() {
        if (this.valueCase == 3) {
            return (Long)this.value;
        }
        return 0L;
    }
    
    public final String getText() {
        if (this.valueCase == 2) {
            return (String)this.value;
        }
        return "";
    }
    
    final void setLabel(final String label) {
        this.label = label;
    }
    
    final void setText(final String o) {
        // Throws a NullPointerException for null text before valueCase or value change, so a
        // failed call leaves the message as it was.
        o.getClass();
        this.valueCase = 2;
        this.value = o;
    }

    // Which value field is set: 1 number, 2 text, 3 none, 0 otherwise.
    public final int getValueCase() {
        // For example, after setText the stored code is 2, so 2 is returned; a fresh message
        // stores 0 and gets 3.
        final int valueCase = this.valueCase;
        if (valueCase != 0) {
            if (valueCase != 2) {
                if (valueCase != 3) {
                    return 0;
                }
                return 1;
            }
            return 2;
        }
        return 3;
    }
}
