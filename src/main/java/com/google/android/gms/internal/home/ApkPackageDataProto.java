/*
 * Carries two strings, an icon message, a display-text message, a publisher enum stored as its
 * number, and a boolean. Instances are filled through ApkPackageDataProtoBuilder, whose setters
 * call the package-private mutators here. Only the two message fields track presence, in a bit
 * mask; the strings, the enum and the boolean have no presence bit. Getters for unset messages
 * return the type's shared default instance, never null.
 */
package com.google.android.gms.internal.home;

public final class ApkPackageDataProto extends GeneratedMessage implements MessageOrBuilder {
   static final ApkPackageDataProto zzk = new ApkPackageDataProto();
   /**
    * Presence bits: 1 for the icon zzg and 2 for the display text zzh. They are set by zzm and zzn
    * and read by zzc and zzf.
    */
   private int zzb;
   private AppIconProto zzg;
   private DisplayText zzh;
   private int zzi;
   private boolean zzj;
   private String zze = "";
   private String zzf = "";

   private ApkPackageDataProto() {
   }

   static {
      GeneratedMessage.zzap(ApkPackageDataProto.class, zzk);
   }

   public static ApkPackageDataProtoBuilder zzj() {
      return (ApkPackageDataProtoBuilder) zzk.zzak();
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
            return new ApkPackageDataProto();
         case 4:
            return new ApkPackageDataProtoBuilder(null);
         case 5:
            return zzk;
         default:
            throw null;
      }
   }

   public final AppIconProto zzd() {
      AppIconProto identity = this.zzg;
      return identity == null ? AppIconProto.zzi() : identity;
   }

   public final DisplayText zzg() {
      DisplayText hardwareInfo = this.zzh;
      return hardwareInfo == null ? DisplayText.zza() : hardwareInfo;
   }

   final void zzk(String name) {
      // getClass() dereferences the argument, so null throws NullPointerException before the field
      // changes; zzl and zzm guard the same way.
      name.getClass();
      this.zze = name;
   }

   final void zzl(String nickname) {
      nickname.getClass();
      this.zzf = nickname;
   }

   final void zzm(AppIconProto identity) {
      identity.getClass();
      this.zzg = identity;
      this.zzb |= 1;
   }

   final void zzn(DisplayText hardwareInfo) {
      // There is no null check here: null is stored and bit 2 is still set, after which zzg()
      // returns DisplayText.zza().
      this.zzh = hardwareInfo;
      this.zzb |= 2;
   }

   final void zzo(AppPublisherProto ownerType) {
      // Stores only the number, with no presence bit; zzh() maps it back to a constant.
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

   public final AppPublisherProto zzh() {
      AppPublisherProto ownerType;
      // Numbers 0 to 3 map to their constants. Any other stored number, for example 7, leaves
      // ownerType null and yields UNRECOGNIZED.
      switch (this.zzi) {
         case 0:
            ownerType = AppPublisherProto.UNKNOWN;
            break;
         case 1:
            ownerType = AppPublisherProto.GOOGLE_HOME;
            break;
         case 2:
            ownerType = AppPublisherProto.HANDSET_MANUFACTURER;
            break;
         case 3:
            ownerType = AppPublisherProto.VENDOR_OWNED;
            break;
         default:
            ownerType = null;
      }
      return ownerType == null ? AppPublisherProto.UNRECOGNIZED : ownerType;
   }

   public final boolean zzi() {
      return this.zzj;
   }
}
