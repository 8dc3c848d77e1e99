/*
 * An extendable message with no fields of its own, shared as the default instance zzf and returned
 * by zza.
 */
package com.google.android.gms.internal.home;

public final class TraitExtensionHost
  extends ExtendableMessage
  implements MessageOrBuilder
{
  static final TraitExtensionHost zzf = new TraitExtensionHost();
  private byte zze = 2;
  
  private TraitExtensionHost() {}
  
  // Generated-message hook: 0 initialization flag, 2 schema, 3 new instance, 4 new builder,
  // 5 default instance; any other value stores the initialization flag.
  @Override
  protected final Object zze(int ordinal, Object object1, Object object2) {
    switch (ordinal - 1)
    {
    case 0: 
      return Byte.valueOf(zze);
    case 2: 
      return zzaq(zzf, "", null);
    case 3: 
      return new TraitExtensionHost();
    case 4: 
      return new TraitExtensionHostBuilder(null);
    case 5: 
      return zzf;
    default: 
      // The stored flag starts at 2. After this branch runs, method 1 returns 1 if object1 was
      // non-null and 0 if it was null.
      zze = (object1 == null ? (byte)0 : (byte)1);
      return null;
    }
  }
  
  public static TraitExtensionHost zza() {
    return zzf;
  }
  
  static {
    GeneratedMessage.zzap(TraitExtensionHost.class, zzf);
  }
}
