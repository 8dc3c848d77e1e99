package com.google.android.gms.internal.home;

/** A sink that a message writes its encoded bytes to. */
public abstract class MessageOutput {
}
