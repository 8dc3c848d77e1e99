package com.google.android.gms.internal.home;

/** A message or builder, as the named message classes see it. */
public interface MessageInterface extends MessageOrBuilder {
}
