/*
 * Builder for ObjectEventsNotification with no setters of its own: the package constructor ignores
 * its byte array and starts from zzk, and the private one always throws.
 */
package com.google.android.gms.internal.home;

public final class ObjectEventsNotificationBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ObjectEventsNotificationBuilder(byte[] bytes) {
        super(ObjectEventsNotification.zzk);
    }

    private ObjectEventsNotificationBuilder() {
        super(null);
        throw null;
    }
}
