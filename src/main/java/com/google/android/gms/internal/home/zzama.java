package com.google.android.gms.internal.home;

public final class zzama
  extends zzbfc
  implements zzbgs
{
  zzama(byte[] paramArrayOfByte)
  {
    super(zzamd.zzh);
  }
  
  // Not used; always throws.
  private zzama()
  {
    super(null);
    throw null;
  }
}
