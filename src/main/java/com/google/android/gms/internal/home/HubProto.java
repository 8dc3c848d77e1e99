/*
 * Message of four strings, three ints and a repeated field, filled through package-private setters
 * that HubProtoBuilder calls one for one. Only the int read by zzi carries a presence bit, set in
 * zzb by zzs; the other fields hold just their value, and the strings start empty. zzj starts a
 * builder from the shared default zzm, which zzk returns.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class HubProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final HubProto zzm = new HubProto();
  private int zzb;
  private int zzg;
  private int zzj;
  private int zzl;
  private String zze = "";
  private String zzf = "";
  private String zzh = "";
  private RepeatedFieldList zzi = zzaw();
  private String zzk = "";
  
  static
  {
    GeneratedMessage.zzap(HubProto.class, zzm);
  }
  
  private HubProto() {}
  
  public static HubProtoBuilder zzj()
  {
    return (HubProtoBuilder)zzm.zzak();
  }
  
  // Operation codes: 0 initialized flag, 2 message info, 3 new message, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int paramInt, Object paramObject1, Object paramObject2)
  {
    switch (paramInt - 1)
    {
    default: 
      throw null;
    case 4: 
      return new HubProtoBuilder(null);
    case 3: 
      return new HubProto();
    case 2: 
      return zzaq(zzm, "", new Object[] { "", "", "", "", "", "", "", "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzm;
    }
  }
  
  final void zzp(Iterable paramIterable)
  {
    RepeatedFieldList localList = zzi;
    // When zza() is false the list is replaced by zzax's result first, so the new items go into
    // the replacement.
    if (!localList.zza()) {
      zzi = GeneratedMessage.zzax(localList);
    }
    AbstractProtoMessage.zzae(paramIterable, zzi);
  }
  
  public static HubProto zzk()
  {
    return zzm;
  }
  
  public final String zza()
  {
    return zze;
  }
  
  public final String zzb()
  {
    return zzf;
  }
  
  public final int zzc()
  {
    return zzg;
  }
  
  public final String zzd()
  {
    return zzh;
  }
  
  public final List zzf()
  {
    return zzi;
  }
  
  public final int zzg()
  {
    return zzj;
  }
  
  public final String zzh()
  {
    return zzk;
  }
  
  public final int zzi()
  {
    return zzl;
  }
  
  final void zzl(String paramString)
  {
    zze = paramString;
  }
  
  final void zzm(String paramString)
  {
    zzf = paramString;
  }
  
  final void zzn(int paramInt)
  {
    zzg = paramInt;
  }
  
  final void zzo(String paramString)
  {
    zzh = paramString;
  }
  
  final void zzq(int paramInt)
  {
    zzj = paramInt;
  }
  
  final void zzr(String paramString)
  {
    zzk = paramString;
  }
  
  final void zzs(int paramInt)
  {
    // Bit 0 of zzb records that zzl was set, even when the value is 0.
    zzb |= 0x1;
    zzl = paramInt;
  }
}
