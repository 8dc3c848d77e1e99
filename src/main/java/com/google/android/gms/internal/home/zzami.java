package com.google.android.gms.internal.home;

public final class zzami
  extends zzbfc
  implements zzbgs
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
