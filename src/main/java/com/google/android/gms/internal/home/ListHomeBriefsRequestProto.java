/*
 * Request message with an int and a string, parsed from bytes by zzc or built through the builder
 * that zzd returns. The builder's setters call the package-private zzf and zzg, which store each
 * value and set its bit in the flag word zzb.
 */
package com.google.android.gms.internal.home;

public final class ListHomeBriefsRequestProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final ListHomeBriefsRequestProto zzg = new ListHomeBriefsRequestProto();
  private int zzb;
  private int zze;
  private String zzf = "";
  
  static
  {
    GeneratedMessage.zzap(ListHomeBriefsRequestProto.class, zzg);
  }
  
  private ListHomeBriefsRequestProto() {}
  
  public static ListHomeBriefsRequestProto zzc(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    // Parsing goes through GeneratedMessage.zzaz against the default zzg, and its declared
    // InvalidMessageException passes to the caller.
    return (ListHomeBriefsRequestProto)GeneratedMessage.zzaz(zzg, paramArrayOfByte);
  }
  
  public static ListHomeBriefsRequestProtoBuilder zzd()
  {
    return (ListHomeBriefsRequestProtoBuilder)zzg.zzak();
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
      return new ListHomeBriefsRequestProtoBuilder(null);
    case 3: 
      return new ListHomeBriefsRequestProto();
    case 2: 
      return zzaq(zzg, "", new Object[] { "", "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzg;
    }
  }
  
  public final int zza()
  {
    return zze;
  }
  
  public final String zzb()
  {
    return zzf;
  }
  
  final void zzf(int paramInt)
  {
    // Bit 0x1 marks zze as set and zzg uses 0x2, so after both setters zzb is 3.
    zzb |= 0x1;
    zze = paramInt;
  }
  
  final void zzg(String paramString)
  {
    zzb |= 0x2;
    zzf = paramString;
  }
}
