package com.google.android.gms.internal.home;

import java.util.List;

/** The base of every message: its bytes and list helpers. */
public abstract class AbstractProtoMessage<MessageType extends AbstractProtoMessage<MessageType, BuilderType>, BuilderType extends AbstractProtoMessageBuilder<MessageType, BuilderType>>
    implements ProtoMessage {

  /** Appends every element of values to list, as a builder's addAll does. */
  protected static void zzae(Iterable values, List list) {
    AbstractProtoMessageBuilder.zzy(values, list);
  }

  /** The message's bytes. */
  public final byte[] zzac() {
    return zzaI();
  }

  @Override
  public byte[] zzaI() {
    return ReflectiveMessageCodec.zza(this);
  }
}
