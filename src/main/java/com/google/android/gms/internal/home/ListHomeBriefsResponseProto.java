/*
 * Response message with a list and a string, where the runtime array names HomeBriefProto.class.
 * It is parsed from bytes by zzc or built through zzd. The builder feeds the list through zzf and
 * the string through zzg, and zza returns the stored list field itself.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ListHomeBriefsResponseProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final ListHomeBriefsResponseProto zzg = new ListHomeBriefsResponseProto();
  private int zzb;
  private RepeatedFieldList zze = zzaw();
  private String zzf = "";
  
  static
  {
    GeneratedMessage.zzap(ListHomeBriefsResponseProto.class, zzg);
  }
  
  private ListHomeBriefsResponseProto() {}
  
  public static ListHomeBriefsResponseProto zzc(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    return (ListHomeBriefsResponseProto)GeneratedMessage.zzaz(zzg, paramArrayOfByte);
  }
  
  public static ListHomeBriefsResponseProtoBuilder zzd()
  {
    return (ListHomeBriefsResponseProtoBuilder)zzg.zzak();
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
      return new ListHomeBriefsResponseProtoBuilder(null);
    case 3: 
      return new ListHomeBriefsResponseProto();
    case 2: 
      return zzaq(zzg, "", new Object[] { "", "", HomeBriefProto.class, "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzg;
    }
  }
  
  /**
   * If zza() on the current list is false, the list is first replaced by GeneratedMessage.zzax of
   * it. zzae then receives the re-read field, so it gets the replacement rather than the old list.
   */
  final void zzf(Iterable paramIterable)
  {
    RepeatedFieldList localList = zze;
    if (!localList.zza()) {
      zze = GeneratedMessage.zzax(localList);
    }
    AbstractProtoMessage.zzae(paramIterable, zze);
  }
  
  public final List zza()
  {
    return zze;
  }
  
  public final String zzb()
  {
    return zzf;
  }
  
  final void zzg(String paramString)
  {
    // Bit 0x1 of zzb tracks the string; no bit is set for the list.
    zzb |= 0x1;
    zzf = paramString;
  }
}
