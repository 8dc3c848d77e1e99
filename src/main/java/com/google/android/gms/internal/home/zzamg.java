/*
 * Builder for zzamh messages; its constructor ignores the byte array and starts from zzamh's
 * shared default instance.
 */
package com.google.android.gms.internal.home;

public final class zzamg
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzamg(byte[] paramArrayOfByte)
  {
    super(zzamh.zzh);
  }
  
  // Not used; always throws.
  private zzamg()
  {
    super(null);
    throw null;
  }
}
