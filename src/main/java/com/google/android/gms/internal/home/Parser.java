package com.google.android.gms.internal.home;

/** Parses the messages of one type. */
public interface Parser extends ProtoMessageParser {
}
