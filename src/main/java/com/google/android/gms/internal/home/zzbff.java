package com.google.android.gms.internal.home;

/** A message that may carry extensions. */
public abstract class zzbff<MessageType extends zzbff<MessageType, BuilderType>, BuilderType extends zzbfe<MessageType, BuilderType>>
    extends zzbfi<MessageType, BuilderType> {
}
