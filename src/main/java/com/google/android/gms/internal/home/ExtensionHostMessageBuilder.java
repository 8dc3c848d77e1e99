/*
 * Builds an ExtensionHostMessage starting from its shared default instance.
 */
package com.google.android.gms.internal.home;

/** Builds an {@link ExtensionHostMessage}. */
public final class ExtensionHostMessageBuilder extends GeneratedBuilder implements MessageInterface {

    ExtensionHostMessageBuilder() {
        super(ExtensionHostMessage.defaultInstance);
    }
}
