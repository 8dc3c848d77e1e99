/*
 * Message wrapping a single string value, with no bit field. newBuilder obtains a
 * StringMessageBuilder2 from the default instance through zzak. The builder's setValue delegates
 * to the package-private setter here. The static default is registered with GeneratedMessage.zzap,
 * and zze serves the pieces the base class requests.
 */
package com.google.android.gms.internal.home;

public final class StringMessage2 extends GeneratedMessage implements MessageOrBuilder {
    static final StringMessage2 defaultInstance;
    private String value;

    static {
        defaultInstance = new StringMessage2();
        GeneratedMessage.zzap(StringMessage2.class, defaultInstance);
    }

    private StringMessage2() {
        this.value = "";
    }

    public static StringMessageBuilder2 newBuilder() {
        // The cast relies on zze's case 4 returning a StringMessageBuilder2.
        return (StringMessageBuilder2) StringMessage2.defaultInstance.zzak();
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {""};
                return zzaq(StringMessage2.defaultInstance,
                        "", array);
            }
            case 3: {
                return new StringMessage2();
            }
            case 4: {
                return new StringMessageBuilder2(null);
            }
            case 5: {
                return StringMessage2.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    final void setValue(final String s) {
        // A null argument throws a NullPointerException from getClass before value is replaced.
        // With no bit field, an empty string cannot be told apart from an unset value.
        s.getClass();
        this.value = s;
    }
}
