/*
 * Message type built through zzama, holding a nested zzamc, an AutomationNodeProto and a repeated
 * list. Operation requests go through zze, which hands out one shared default instance.
 */
package com.google.android.gms.internal.home;

public final class zzamd
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzamd zzh = new zzamd();
  private int zzb;
  private zzamc zze;
  private AutomationNodeProto zzg;
  /**
   * Starts from the list zzaw returns, so the field is populated even on the default instance.
   */
  private RepeatedFieldList zzf = zzaw();
  
  static
  {
    GeneratedMessage.zzap(zzamd.class, zzh);
  }
  
  private zzamd() {}
  
  // Operation codes: 0 initialized flag, 2 message info, 3 new message, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int paramInt, Object paramObject1, Object paramObject2)
  {
    // Because of the minus one, passing 4 reaches case 3 and yields a fresh zzamd, while an
    // unlisted code throws a NullPointerException.
    switch (paramInt - 1)
    {
    default: 
      throw null;
    case 4: 
      return new zzama(null);
    case 3: 
      return new zzamd();
    case 2: 
      // The only class this array names is zzamc, the type of the nested zze field.
      return zzaq(zzh, "", new Object[] { "", "", "", zzamc.class, "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzh;
    }
  }
}
