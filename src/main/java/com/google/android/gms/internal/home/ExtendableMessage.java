package com.google.android.gms.internal.home;

/** A message that may carry extensions. */
public abstract class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends ExtendableMessageBuilder<MessageType, BuilderType>>
    extends GeneratedMessage<MessageType, BuilderType> {
}
