/*
 * Builds messages that may carry extensions; it adds nothing to GeneratedMessageBuilder and passes
 * the default instance straight to it.
 */
package com.google.android.gms.internal.home;

/** Builds a message that may carry extensions. */
public class ExtendableMessageBuilder<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends ExtendableMessageBuilder<MessageType, BuilderType>>
    extends GeneratedMessageBuilder<MessageType, BuilderType> {

  protected ExtendableMessageBuilder(GeneratedMessage defaultInstance) {
    super(defaultInstance);
  }
}
