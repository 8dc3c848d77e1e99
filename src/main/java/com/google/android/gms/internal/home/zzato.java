package com.google.android.gms.internal.home;

public final class zzato
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzato(byte[] paramArrayOfByte)
  {
    super(zzatp.zzh);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzato()
  {
    super(null);
    throw null;
  }
}
