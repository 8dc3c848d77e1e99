/*
 * Message type with no fields of its own. A single default instance is built and registered with
 * GeneratedMessage.zzap once, when the class loads. zze then answers the base class's numbered
 * requests with that instance, fresh objects or a builder.
 */
package com.google.android.gms.internal.home;

public final class zzahq extends GeneratedMessage<zzahq, zzahp> implements MessageOrBuilder {
    static final zzahq zzb;

    static {
        zzahq emptyMessage = new zzahq();
        zzb = emptyMessage;
        GeneratedMessage.zzap(zzahq.class, emptyMessage);
    }

    private zzahq() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Requests are one-based. For example, method 4 becomes index 3 and yields a new zzahq.
        // Index 1, and any index above 5, ends in throw null, which raises NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            return zzaq(zzb, "", null);
        }
        if (methodIndex == 3) {
            return new zzahq();
        }
        if (methodIndex == 4) {
            return new zzahp();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zzb;
    }
}
