package com.google.android.gms.internal.home;

public final class zzatq
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzatq(byte[] paramArrayOfByte)
  {
    super(zzatr.zzj);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzatq()
  {
    super(null);
    throw null;
  }
}
