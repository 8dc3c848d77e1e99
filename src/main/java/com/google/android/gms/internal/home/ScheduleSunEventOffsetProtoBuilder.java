package com.google.android.gms.internal.home;

public final class ScheduleSunEventOffsetProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  ScheduleSunEventOffsetProtoBuilder(byte[] paramArrayOfByte)
  {
    super(ScheduleSunEventOffsetProto.zzg);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private ScheduleSunEventOffsetProtoBuilder()
  {
    super(null);
    throw null;
  }
}
