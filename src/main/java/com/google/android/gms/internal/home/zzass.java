package com.google.android.gms.internal.home;

public final class zzass
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzass(byte[] paramArrayOfByte)
  {
    super(zzasu.zzg);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzass()
  {
    super(null);
    throw null;
  }
}
