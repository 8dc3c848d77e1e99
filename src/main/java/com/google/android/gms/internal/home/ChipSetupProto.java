/*
 * A setup description made of six strings, three optional nested messages and one device-type
 * choice. The presence of the nested messages is tracked as bits in zzb (1 for zzj, 2 for zzk, 4
 * for zzo) and tested by zzd, zzg and zzl. The device type is a one-of group in which zzf holds
 * the chosen field-less message and zze holds its case, 101 to 113. ChipSetupProtoBuilder writes
 * through the package-private setters, each of which rejects null; zzn gives a builder and zzo the
 * shared default zzp.
 */
package com.google.android.gms.internal.home;

public final class ChipSetupProto extends GeneratedMessage implements MessageOrBuilder {
   private String zzg, zzh, zzi, zzl, zzm, zzn;
   private Object zzf;
   /**
    * zzb is the presence bitmask; zze is the case of the group held in zzf, with 0 meaning that no
    * device type is chosen.
    */
   private int zzb, zze;
   private CustomInstructionsProto zzo;
   private ResourceProto zzj, zzk;
   static final ChipSetupProto zzp = new ChipSetupProto();

   static {
      GeneratedMessage.zzap(ChipSetupProto.class, zzp);
   }

   /**
    * The strings are set to empty and the case to 0 here, so a new message reads as empty text
    * with no device type chosen.
    */
   private ChipSetupProto() {
      this.zze = 0;
      this.zzg = "";
      this.zzh = "";
      this.zzi = "";
      this.zzl = "";
      this.zzm = "";
      this.zzn = "";
   }

   public static ChipSetupProtoBuilder zzn() {
      return (ChipSetupProtoBuilder) zzp.zzak();
   }

   @Override
   protected final Object zze(int method, Object arg1, Object arg2) {
      // Request codes: 1 gives byte 1, 3 the field layout from zzaq, 4 a new message, 5 a builder,
      // and 6 the default zzp. The layout lists the thirteen device-type classes in the same order
      // as cases 101 to 113.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] params = new Object[] { "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             "",
                                             BlindsDeviceTypeProto.class,
                                             BridgeDeviceTypeProto.class,
                                             EntertainmentDeviceTypeProto.class,
                                             HubDeviceTypeProto.class,
                                             HvacDeviceTypeProto.class,
                                             LightDeviceTypeProto.class,
                                             LockDeviceTypeProto.class,
                                             MiscDeviceTypeProto.class,
                                             PlugDeviceTypeProto.class,
                                             PumpDeviceTypeProto.class,
                                             SensorDeviceTypeProto.class,
                                             SwitchDeviceTypeProto.class,
                                             ThermostatDeviceTypeProto.class };
            return GeneratedMessage.zzaq(zzp, "", params);
         case 3:
            return new ChipSetupProto();
         case 4:
            return new ChipSetupProtoBuilder(null);
         case 5:
            return zzp;
         default:
            throw null;
      }
   }

   public final ResourceProto zzf() {
      // When the field is unset it is null and the shared ResourceProto.zzd() is returned, so use
      // zzd() to tell a set value from an unset one.
      ResourceProto galleryItem = this.zzj;
      return galleryItem == null ? ResourceProto.zzd() : galleryItem;
   }

   public final ResourceProto zzh() {
      // Paired with presence bit 2, which zzg tests.
      ResourceProto galleryItem = this.zzk;
      return galleryItem == null ? ResourceProto.zzd() : galleryItem;
   }

   public final CustomInstructionsProto zzm() {
      // Paired with presence bit 4, which zzl tests; an unset field reads as
      // CustomInstructionsProto.zzg().
      CustomInstructionsProto networkInfo = this.zzo;
      return networkInfo == null ? CustomInstructionsProto.zzg() : networkInfo;
   }

   final void zzp(String deviceId) {
      // getClass() throws NullPointerException on null, so these setters never store null in a
      // string field.
      deviceId.getClass();
      this.zzg = deviceId;
   }

   final void zzq(String deviceName) {
      deviceName.getClass();
      this.zzh = deviceName;
   }

   final void zzr(String deviceType) {
      deviceType.getClass();
      this.zzi = deviceType;
   }

   final void zzs(ResourceProto galleryItem) {
      galleryItem.getClass();
      this.zzj = galleryItem;
      // Sets presence bit 1, which zzd() reads; the other two message setters use bits 2 and 4.
      this.zzb |= 1;
   }

   final void zzt(ResourceProto galleryItem) {
      galleryItem.getClass();
      this.zzk = galleryItem;
      this.zzb |= 2;
   }

   final void zzu(String label) {
      label.getClass();
      this.zzl = label;
   }

   final void zzv(String model) {
      model.getClass();
      this.zzm = model;
   }

   final void zzw(String serialNumber) {
      serialNumber.getClass();
      this.zzn = serialNumber;
   }

   final void zzx(CustomInstructionsProto networkInfo) {
      networkInfo.getClass();
      this.zzo = networkInfo;
      this.zzb |= 4;
   }

   final void zzy(BlindsDeviceTypeProto blindsType) {
      blindsType.getClass();
      // The value and the case are written together, so they stay consistent. Any earlier device
      // type in zzf is replaced, so only the last one set is kept; after this call zzM() returns
      // 1.
      this.zzf = blindsType;
      this.zze = 101;
   }

   final void zzz(BridgeDeviceTypeProto bridgeType) {
      bridgeType.getClass();
      this.zzf = bridgeType;
      // Same pattern with case 102; every device-type setter overwrites both zzf and zze, so the
      // group holds one choice at a time.
      this.zze = 102;
   }

   final void zzA(EntertainmentDeviceTypeProto entertainmentType) {
      entertainmentType.getClass();
      this.zzf = entertainmentType;
      this.zze = 103;
   }

   final void zzB(HubDeviceTypeProto hubType) {
      hubType.getClass();
      this.zzf = hubType;
      this.zze = 104;
   }

   final void zzC(HvacDeviceTypeProto hvacType) {
      hvacType.getClass();
      this.zzf = hvacType;
      this.zze = 105;
   }

   final void zzD(LightDeviceTypeProto lightType) {
      lightType.getClass();
      this.zzf = lightType;
      // Case 106, for example, makes zzM() return 6.
      this.zze = 106;
   }

   final void zzE(LockDeviceTypeProto lockType) {
      lockType.getClass();
      this.zzf = lockType;
      this.zze = 107;
   }

   final void zzF(MiscDeviceTypeProto miscType) {
      miscType.getClass();
      this.zzf = miscType;
      this.zze = 108;
   }

   final void zzG(PlugDeviceTypeProto plugType) {
      plugType.getClass();
      this.zzf = plugType;
      this.zze = 109;
   }

   final void zzH(PumpDeviceTypeProto pumpType) {
      pumpType.getClass();
      this.zzf = pumpType;
      this.zze = 110;
   }

   final void zzI(SensorDeviceTypeProto sensorType) {
      sensorType.getClass();
      this.zzf = sensorType;
      this.zze = 111;
   }

   final void zzJ(SwitchDeviceTypeProto switchType) {
      switchType.getClass();
      this.zzf = switchType;
      this.zze = 112;
   }

   final void zzK(ThermostatDeviceTypeProto thermostatType) {
      thermostatType.getClass();
      this.zzf = thermostatType;
      this.zze = 113;
   }

   public static ChipSetupProto zzo() {
      return zzp;
   }

   // Maps the stored oneof case (101-113) to 1-13; 14 when nothing is set.
   public final int zzM() {
      // A stored value outside 0 and 101 to 113 yields 0, which keeps a case this table does not
      // know apart from the empty group.
      switch (this.zze) {
         case 0:
            return 14;
         case 101:
            return 1;
         case 102:
            return 2;
         case 103:
            return 3;
         case 104:
            return 4;
         case 105:
            return 5;
         case 106:
            return 6;
         case 107:
            return 7;
         case 108:
            return 8;
         case 109:
            return 9;
         case 110:
            return 10;
         case 111:
            return 11;
         case 112:
            return 12;
         case 113:
            return 13;
         default:
            return 0;
      }
   }

   public final String zza() {
      return this.zzg;
   }

   public final String zzb() {
      return this.zzh;
   }

   public final String zzc() {
      return this.zzi;
   }

   public final boolean zzd() {
      // Tests presence bit 1, which zzs sets; zzf() alone cannot show presence because it
      // substitutes a default.
      return (this.zzb & 1) != 0;
   }

   public final boolean zzg() {
      return (this.zzb & 2) != 0;
   }

   public final String zzi() {
      return this.zzl;
   }

   public final String zzj() {
      return this.zzm;
   }

   public final String zzk() {
      return this.zzn;
   }

   public final boolean zzl() {
      return (this.zzb & 4) != 0;
   }
}
