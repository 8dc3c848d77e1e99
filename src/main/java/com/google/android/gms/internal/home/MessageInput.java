package com.google.android.gms.internal.home;

/** An input of message bytes. */
public abstract class MessageInput {
}
