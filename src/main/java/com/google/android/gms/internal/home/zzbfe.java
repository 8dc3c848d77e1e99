package com.google.android.gms.internal.home;

/** Builds a message that may carry extensions. */
public class zzbfe<MessageType extends zzbff<MessageType, BuilderType>, BuilderType extends zzbfe<MessageType, BuilderType>>
    extends zzbfc<MessageType, BuilderType> {

  protected zzbfe(zzbfi defaultInstance) {
    super(defaultInstance);
  }
}
