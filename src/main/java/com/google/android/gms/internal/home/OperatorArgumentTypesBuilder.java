/*
 * Builder for OperatorArgumentTypes with no setters, starting from the default instance zze.
 */
package com.google.android.gms.internal.home;

public final class OperatorArgumentTypesBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  OperatorArgumentTypesBuilder(byte[] paramArrayOfByte)
  {
    super(OperatorArgumentTypes.zze);
  }
  
  // Not used; always throws.
  private OperatorArgumentTypesBuilder()
  {
    super(null);
    throw null;
  }
}
