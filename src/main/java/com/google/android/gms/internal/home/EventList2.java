package com.google.android.gms.internal.home;

/** The response of a home event. */
public final class EventList2 extends GeneratedMessage implements MessageOrBuilder {
    static final EventList2 defaultInstance;

    static {
        defaultInstance = new EventList2();
        GeneratedMessage.zzap(EventList2.class, defaultInstance);
    }

    private EventList2() {
    }

    public static EventList2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new EventList2();
            case 4:
                return new GeneratedMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
