package com.google.android.gms.internal.home;

public final class zzami
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzami(byte[] paramArrayOfByte)
  {
    super(zzamj.zze);
  }
  
  // Not used; always throws.
  private zzami()
  {
    super(null);
    throw null;
  }
}
