/*
 * Builder for zzamf messages; its constructor ignores the byte array and starts from zzamf's
 * shared default instance.
 */
package com.google.android.gms.internal.home;

public final class zzame
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzame(byte[] paramArrayOfByte)
  {
    super(zzamf.zzi);
  }
  
  // Not used; always throws.
  private zzame()
  {
    super(null);
    throw null;
  }
}
