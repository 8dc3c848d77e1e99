/*
 * Message type built through zzamb, holding an int, an Object slot and an AutomationNodeProto. The
 * runtime asks zze for flags, schema info, new messages and builders, and every caller shares one
 * default instance.
 */
package com.google.android.gms.internal.home;

public final class zzamc
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzamc zzh = new zzamc();
  private int zzb;
  private Object zzf;
  private AutomationNodeProto zzg;
  private int zze = 0;
  
  static
  {
    // Static initializers run in source order, so zzh already exists when it is registered here.
    GeneratedMessage.zzap(zzamc.class, zzh);
  }
  
  private zzamc() {}
  
  // Operation codes: 0 initialized flag, 2 message info, 3 new message, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int paramInt, Object paramObject1, Object paramObject2)
  {
    // The switch subtracts one first, so passing 5 reaches case 4 and returns a new zzamb.
    // Unlisted results such as 1 throw a NullPointerException.
    switch (paramInt - 1)
    {
    default: 
      throw null;
    case 4: 
      return new zzamb(null);
    case 3: 
      return new zzamc();
    case 2: 
      return zzaq(zzh, "", new Object[] { "", "", "", ExpressionProto.class, "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzh;
    }
  }
}
