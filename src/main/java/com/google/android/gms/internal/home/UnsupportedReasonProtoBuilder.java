package com.google.android.gms.internal.home;

public final class UnsupportedReasonProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  UnsupportedReasonProtoBuilder(byte[] paramArrayOfByte)
  {
    super(UnsupportedReasonProto.zzg);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private UnsupportedReasonProtoBuilder()
  {
    super(null);
    throw null;
  }
}
