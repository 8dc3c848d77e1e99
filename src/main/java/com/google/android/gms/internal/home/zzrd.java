package com.google.android.gms.internal.home;

public final class zzrd extends GeneratedMessage implements MessageOrBuilder {
   static final zzrd zzk = new zzrd();
   private int zzb;
   private zzrf zzg;
   private zzhv zzh;
   private int zzi;
   private boolean zzj;
   private String zze = "";
   private String zzf = "";

   private zzrd() {
   }

   static {
      GeneratedMessage.zzap(zzrd.class, zzk);
   }

   public static zzrb zzj() {
      return (zzrb) zzk.zzak();
   }

   @Override
   protected final Object zze(int populateMethod, Object object1, Object object2) {
      switch (populateMethod - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[] { "", "", "", "", "", "", "" };
            return GeneratedMessage.zzaq(zzk, "", objArr);
         case 3:
            return new zzrd();
         case 4:
            return new zzrb(null);
         case 5:
            return zzk;
         default:
            throw null;
      }
   }

   public final zzrf zzd() {
      zzrf identity = this.zzg;
      return identity == null ? zzrf.zzi() : identity;
   }

   public final zzhv zzg() {
      zzhv hardwareInfo = this.zzh;
      return hardwareInfo == null ? zzhv.zza() : hardwareInfo;
   }

   final void zzk(String name) {
      name.getClass();
      this.zze = name;
   }

   final void zzl(String nickname) {
      nickname.getClass();
      this.zzf = nickname;
   }

   final void zzm(zzrf identity) {
      identity.getClass();
      this.zzg = identity;
      this.zzb |= 1;
   }

   final void zzn(zzhv hardwareInfo) {
      this.zzh = hardwareInfo;
      this.zzb |= 2;
   }

   final void zzo(zzrc ownerType) {
      this.zzi = ownerType.getNumber();
   }

   final void zzp(boolean certified) {
      this.zzj = certified;
   }

   public final String zza() {
      return this.zze;
   }

   public final String zzb() {
      return this.zzf;
   }

   public final boolean zzc() {
      return (this.zzb & 1) != 0;
   }

   public final boolean zzf() {
      return (this.zzb & 2) != 0;
   }

   public final zzrc zzh() {
      zzrc ownerType;
      switch (this.zzi) {
         case 0:
            ownerType = zzrc.UNKNOWN;
            break;
         case 1:
            ownerType = zzrc.GOOGLE_HOME;
            break;
         case 2:
            ownerType = zzrc.HANDSET_MANUFACTURER;
            break;
         case 3:
            ownerType = zzrc.VENDOR_OWNED;
            break;
         default:
            ownerType = null;
      }
      return ownerType == null ? zzrc.UNRECOGNIZED : ownerType;
   }

   public final boolean zzi() {
      return this.zzj;
   }
}
